// Stand-in for a shrunk class that merged Kotlin's Intrinsics helpers with Compose pieces.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class vn0 {
    private vn0() {
    }

    /** Intrinsics.areEqual. */
    public static boolean l(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException: a lateinit property read too early. */
    public static void Y(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
