package unnamed;

/**
 * The app's colours, as Compose colour values: a dark theme with a gold accent.
 */
public final class AppColors {
    public static final long background = ColorValue.argb(0xFF0F172AL);
    public static final long topBar = ColorValue.argb(0xFF111C33L);
    public static final long card = ColorValue.argb(0xFF1E293BL);
    public static final long border = ColorValue.argb(0xFF334155L);
    public static final long placeholder = ColorValue.argb(0xFF64748BL);
    public static final long muted = ColorValue.argb(0xFF94A3B8L);
    public static final long accent = ColorValue.argb(0xFFF5B301L);
    /** Text on the accent colour. */
    public static final long onAccent = ColorValue.argb(0xFF1A1200L);
    public static final long positive = ColorValue.argb(0xFF22C55EL);
    public static final long negative = ColorValue.argb(0xFFEF4444L);

    private AppColors() {
    }
}
