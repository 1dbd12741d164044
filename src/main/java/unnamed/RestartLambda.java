package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Restarts a composable with its original arguments. Kind 7 is WithdrawalScreen.
 */
public final class RestartLambda implements Function2<Object, Object, Object> {
    public final Object argument;
    public final int changed;
    public final byte kind;

    public RestartLambda(Object argument, int changed, byte kind) {
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Bit 0 forces the body to run again.
        WithdrawalScreenKt.WithdrawalScreen((Callback) this.argument, (UiComposer) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
