package unnamed;

/**
 * The notification permission's result callback (kind 14). Posting needs nothing more: the system
 * shows the app's notifications only when it was granted.
 */
public final class CallbackSpec implements UnaryFunction {
    public final byte kind;

    public CallbackSpec(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object granted) {
        return UnitValue.INSTANCE;
    }
}
