// Stand-in for shrunk Kotlin collection helpers; each hands on to kotlin.collections.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class vm0 {
    private vm0() {
    }

    /** listOf(vararg elements). */
    public static List F(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
