package unnamed;

/**
 * StateSetter under its shrunk name, as a one-argument function (jd0).
 */
public final class z1 extends StateSetter implements jd0 {
    public z1(x21 state, byte kind) {
        super(state, kind);
    }
}
