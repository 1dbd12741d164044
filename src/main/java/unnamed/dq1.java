package unnamed;

/**
 * stringResource under its shrunk name.
 */
public final class dq1 {
    private dq1() {
    }

    public static final String j(int resId, lr composer) {
        return WithdrawalScreenKt.getStringRes(resId, (UiComposer) composer);
    }
}
