package unnamed;

/**
 * A shrunk class that merged the app's opening of apps with library members; the library members
 * hand on to the stand-ins.
 */
public final class zw {
    private zw() {
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, ...) { content }. */
    public static final void h(z01 modifier, av0 state, hb1 contentPadding, VerticalArrangement verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean reverseLayout, jd0 content, lr composer, int changed, int defaults) {
        LazyLists.lazyContainer("LazyColumn", modifier, state, content, composer);
    }
}
