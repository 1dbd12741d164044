// Stand-in for a shrunk class of Kotlin precondition helpers.
package unnamed;

public final class f {
    private f() {
    }

    /** require(false) { message }. */
    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(false) { prefix + value }. */
    public static void h(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
