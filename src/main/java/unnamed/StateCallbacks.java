package unnamed;

/**
 * The sign-in screens' links, switching the screen state: kind 13 to register, 14 to forgot, 15 and
 * 16 back to login.
 */
public final class StateCallbacks implements ComposableFunction {
    public final MutableState screen;
    public final byte kind;

    public StateCallbacks(MutableState screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.screen.setValue(this.kind == 13 ? "register" : this.kind == 14 ? "forgot" : "login");
        return UnitValue.INSTANCE;
    }
}
