package unnamed;

/**
 * StateSetter under another shrunk name: kind 1 stores an app's open failure in its state.
 */
public final class me0 extends StateSetter implements jd0 {
    public me0(x21 state, byte kind) {
        super(state, kind);
    }
}
