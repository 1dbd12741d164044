package unnamed;

/**
 * A text field's change callback: stores the typed text in its state. The withdrawal screen builds
 * kind 15 for the UPI id and kind 16 for the name, the support form (as z1) kind 14; each sets its
 * state.
 */
public class StateSetter implements UnaryFunction {
    public final x21 state;
    public final byte kind;

    public StateSetter(x21 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        this.state.setValue(text);
        return UnitValue.INSTANCE;
    }
}
