package unnamed;

/**
 * A text field's change callback: stores the typed text in its state. The withdrawal screen builds
 * kind 15 for the UPI id and kind 16 for the name; both set their state.
 */
public final class StateSetter implements UnaryFunction {
    public final MutableValue state;
    public final byte kind;

    public StateSetter(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        this.state.setValue(text);
        return UnitValue.INSTANCE;
    }
}
