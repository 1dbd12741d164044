// Stand-in for a shrunk class that merged Compose pieces.
package unnamed;

public final class vn0 {
    /** Arrangement.Start. */
    public static final HorizontalArrangement a_2 = CoreUtils.start;
    /** Arrangement.Top. */
    public static final VerticalArrangement b_2 = CoreUtils.top;

    private vn0() {
    }

    /** IconButton(onClick, modifier, enabled, colors) { content }. */
    public static void e(yc0 onClick, z01 modifier, boolean enabled, Object colors, ComposableLambdaImpl content, lr composer, int changed, int defaults) {
        MaterialWidgets.iconButton(onClick, modifier, enabled, content, null, composer);
    }
}
