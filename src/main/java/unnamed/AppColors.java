package unnamed;

/**
 * The app's colours, as Compose colour values: a dark theme with a gold accent.
 */
public final class AppColors {
    public static final long background = ColorValue.argb(0xFF0F172AL);
    public static final long topBar = ColorValue.argb(0xFF111C33L);
    public static final long card = ColorValue.argb(0xFF1E293BL);
    public static final long muted = ColorValue.argb(0xFF94A3B8L);
    public static final long accent = ColorValue.argb(0xFFF5B301L);
    public static final long positive = ColorValue.argb(0xFF22C55EL);
    public static final long negative = ColorValue.argb(0xFFEF4444L);

    private AppColors() {
    }
}
