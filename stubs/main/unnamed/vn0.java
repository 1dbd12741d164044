// Stand-in for a shrunk class that merged Kotlin's Intrinsics helpers with Compose pieces.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class vn0 {
    /** Arrangement.Start. */
    public static final HorizontalArrangement a_2 = CoreUtils.start;
    /** Arrangement.Top. */
    public static final VerticalArrangement b_2 = CoreUtils.top;

    private vn0() {
    }

    /** Intrinsics.areEqual. */
    public static boolean l(Object first, Object second) {
        return CoreUtils.areEqual(first, second);
    }

    /** IconButton(onClick, modifier, enabled, colors) { content }. */
    public static void e(yc0 onClick, z01 modifier, boolean enabled, Object colors, ComposableLambdaImpl content, lr composer, int changed, int defaults) {
        MaterialWidgets.iconButton(onClick, modifier, enabled, content, null, composer);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException: a lateinit property read too early. */
    public static void Y(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
