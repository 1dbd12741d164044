/*
 * Tests the target against whatever the ref holds when test is called, not at construction, using
 * the mode narrowed to a byte.
 */
package unnamed;

public final class ConditionalCheck implements BooleanCheck {
    public final CheckTarget target;
    public final ValueRef ref;
    public final byte mode;

    public ConditionalCheck(final CheckTarget target, final ValueRef ref, final int mode) {
        this.target = target;
        this.ref = ref;
        this.mode = (byte) mode;
    }

    @Override
    public final boolean test() {
        final CheckSubject d = (CheckSubject) this.ref.value;
        return this.target.matches(d, this.mode);
    }
}
