/*
 * Immutable shadow made of a packed color, a packed offset and a blur radius. NONE has zero radius
 * and zero offset.
 */
package unnamed;

public final class ShadowStyle {
    public static final ShadowStyle NONE;
    public final long color;
    public final long offset;
    public final float radius;

    static {
        NONE = new ShadowStyle(0.0f, ColorFactory.fromArgb(0xFF000000L), 0L);
    }

    public ShadowStyle(final float radius, final long color, final long offset) {
        this.color = color;
        this.offset = offset;
        this.radius = radius;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShadowStyle)) {
            return false;
        }
        final ShadowStyle shadowStyle = (ShadowStyle)o;
        // Color and offset are compared with their own helpers. The radius uses ==, so a NaN
        // radius never equals another.
        return ColorValues.same(this.color, shadowStyle.color) && OffsetValues.same(this.offset, shadowStyle.offset) && this.radius == shadowStyle.radius;
    }

    @Override
    public final int hashCode() {
        // Combines the color's hash times 31 with the offset through hashLong, then adds the
        // radius hash.
        return Float.hashCode(this.radius) + TextFormatting.hashLong(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    @Override
    public final String toString() {
        // The output reads Shadow(color=..., offset=..., blurRadius=r), with color and offset
        // formatted by their helpers.
        final StringBuilder builder = new StringBuilder("Shadow(color=");
        TextFormatting.appendColor(this.color, builder, ", offset=");
        return BuilderText.appendFloatAndClose(builder.append(OffsetValues.describe(this.offset)).append(", blurRadius="), this.radius, ')');
    }
}
