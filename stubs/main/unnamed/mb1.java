// Stand-in for the shrunk name of Kotlin's Pair: d is first, e is second.
package unnamed;

public final class mb1 {
    public final Object d;
    public final Object e;

    public mb1(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
