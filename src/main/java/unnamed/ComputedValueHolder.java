/*
 * Resolves a value by applying the stored compute function to the given local values. Equality,
 * hash and text form all delegate to that function, so two holders match only when their functions
 * are equal.
 */
package unnamed;

public final class ComputedValueHolder implements ValueHolder {
    public final UnaryFunction compute;

    public ComputedValueHolder(UnaryFunction compute) {
        this.compute = compute;
    }

    @Override
    public final Object resolve(LocalValues locals) {
        return this.compute.apply(locals);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComputedValueHolder)) {
            return false;
        }
        ComputedValueHolder other = (ComputedValueHolder) obj;
        return this.compute.equals(other.compute);
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ')';
    }
}
