package unnamed;

/**
 * The app's colours under their shrunk name.
 */
public final class oj {
    public static final long a = AppColors.background;
    public static final long b = AppColors.topBar;
    public static final long c = AppColors.card;
    public static final long d = AppColors.border;
    public static final long f = AppColors.placeholder;
    public static final long h = AppColors.muted;
    public static final long i = AppColors.accent;
    public static final long k = AppColors.onAccent;

    private oj() {
    }
}
