package unnamed;

/**
 * The app's top bar (f) and error line (c) under their shrunk name.
 */
public final class s42 {
    private s42() {
    }

    public static final void f(String title, yc0 onBack, long titleColor, z01 modifier, lr composer, int changed, int defaults) {
        AppWidgets.topBar(title, onBack, titleColor, (UiModifier) modifier, (UiComposer) composer, changed, defaults);
    }

    public static final void c(String error, lr composer, int changed) {
        AppWidgets.errorText(error, (UiComposer) composer, changed);
    }
}
