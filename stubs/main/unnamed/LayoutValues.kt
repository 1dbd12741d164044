// Stand-in for Compose's packed values (Constraints, Size, Offset, Color, TextRange, Matrix) and their math.
package unnamed

import android.view.View
import kotlin.math.round
import kotlin.math.roundToInt

object ConstraintsFactory {
    const val INFINITY = Int.MAX_VALUE

    /** The widths' bits by focus (the low two bits); the heights take the rest of 31. */
    internal val WIDTH_BITS = intArrayOf(13, 15, 16, 18)

    /** Packed as Compose does: focus, minWidth, minHeight, maxWidth + 1, maxHeight + 1 (0 is Infinity). */
    @JvmStatic
    fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        // Unlike Compose's Constraints(), nothing here checks that the minimums are non-negative
        // or no greater than the maximums. A negative minimum, once widened to Long and shifted,
        // sets the high bits over the other fields.
        val bits = { size: Int -> WIDTH_BITS.firstOrNull { size < (1 shl it) - 1 } ?: 255 }
        val widthBits = bits(if (maxWidth == INFINITY) minWidth else maxWidth)
        require(widthBits + bits(if (maxHeight == INFINITY) minHeight else maxHeight) <= 31) { "Can't represent $maxWidth x $maxHeight" }
        val stored = { max: Int -> if (max == INFINITY) 0L else max + 1L }
        return WIDTH_BITS.indexOf(widthBits).toLong() or (minWidth.toLong() shl 2) or (minHeight.toLong() shl 2 + widthBits) or
            (stored(maxWidth) shl 33) or (stored(maxHeight) shl 33 + widthBits)
    }

    /** Constraints(maxWidth, maxHeight); defaults bit 1 leaves maxWidth, bit 3 maxHeight infinite. */
    @JvmStatic fun create(maxWidth: Int, maxHeight: Int, defaults: Int) =
        of(0, if (defaults and 2 != 0) INFINITY else maxWidth, 0, if (defaults and 8 != 0) INFINITY else maxHeight)

    @JvmStatic fun constrainWidth(width: Int, c: Long) = width.coerceIn(ConstraintsMath.minWidth(c), ConstraintsMath.maxWidth(c))

    @JvmStatic fun constrainHeight(height: Int, c: Long) = height.coerceIn(ConstraintsMath.minHeight(c), ConstraintsMath.maxHeight(c))
}

object ConstraintsUtil {
    @JvmStatic fun create(maxWidth: Int, maxHeight: Int, defaults: Int) = ConstraintsFactory.create(maxWidth, maxHeight, defaults)
}

object ConstraintsMath {
    private fun bits(c: Long) = ConstraintsFactory.WIDTH_BITS[(c and 3).toInt()]
    private fun field(c: Long, shift: Int, bits: Int) = ((c ushr shift) and (1L shl bits) - 1).toInt()
    private fun max(stored: Int) = if (stored == 0) ConstraintsFactory.INFINITY else stored - 1

    @JvmStatic fun minWidth(c: Long) = field(c, 2, bits(c))
    @JvmStatic fun maxWidth(c: Long) = max(field(c, 33, bits(c)))
    @JvmStatic fun minHeight(c: Long) = field(c, 2 + bits(c), 31 - bits(c))
    @JvmStatic fun maxHeight(c: Long) = max(field(c, 33 + bits(c), 31 - bits(c)))
    @JvmStatic fun hasFixedWidth(c: Long) = minWidth(c) == maxWidth(c)
    @JvmStatic fun hasFixedHeight(c: Long) = minHeight(c) == maxHeight(c)
    @JvmStatic fun hasBoundedWidth(c: Long) = maxWidth(c) != ConstraintsFactory.INFINITY
    @JvmStatic fun hasBoundedHeight(c: Long) = maxHeight(c) != ConstraintsFactory.INFINITY

    /** copy(...); defaults bits 0 to 3 keep c's own. */
    @JvmStatic
    fun copy(c: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int) = ConstraintsFactory.of(
        if (defaults and 1 != 0) minWidth(c) else minWidth, if (defaults and 2 != 0) maxWidth(c) else maxWidth,
        if (defaults and 4 != 0) minHeight(c) else minHeight, if (defaults and 8 != 0) maxHeight(c) else maxHeight,
    )
}

data class ConstraintsBox(val value: Long)

object LayoutDefaults {
    @JvmField val initialConstraints = ConstraintsFactory.of(0, 0, 0, 0)
}

/** A packed Size, Offset or ScaleFactor: the float bits of x high, y low. */
object SizeMath {
    @JvmStatic fun width(size: Long) = Float.fromBits((size ushr 32).toInt())
    @JvmStatic fun height(size: Long) = Float.fromBits(size.toInt())
    @JvmStatic fun isEmpty(size: Long) = width(size) <= 0f || height(size) <= 0f
}

object ScaleMath {
    @JvmStatic fun times(size: Long, scale: Long) =
        ValueFactories.sizeOf(SizeMath.width(size) * SizeMath.width(scale), SizeMath.height(size) * SizeMath.height(scale))
}

object FloatRounding {
    @JvmStatic fun roundToInt(value: Float) = value.roundToInt()
}

object OffsetValues {
    @JvmStatic fun of(x: Float, y: Float) = ValueFactories.sizeOf(x, y)
    @JvmStatic fun same(first: Long, second: Long) = first == second

    @JvmStatic fun describe(offset: Long) = if (offset == 0x7FC00000_7FC00000L) "Offset.Unspecified" else
        "Offset(${round(SizeMath.width(offset) * 10) / 10}, ${round(SizeMath.height(offset) * 10) / 10})"
}

object ColorFactory {
    @JvmStatic fun fromArgb(argb: Long) = ColorValue.argb(argb)
}

object ColorValues {
    @JvmStatic fun same(first: Long, second: Long) = first == second
}

object TextFormatting {
    @JvmStatic fun hashLong(hash: Int, factor: Int, value: Long) = (hash + value.hashCode()) * factor

    /** Appends an sRGB Color's text (ARGB in the high 32 bits), then the suffix. */
    @JvmStatic
    fun appendColor(color: Long, builder: StringBuilder, suffix: String): StringBuilder {
        val c = { shift: Int -> ((color ushr shift) and 0xFF) / 255f }
        // Every value is read as sRGB. Compose's Color keeps a color space id in its low six bits,
        // and for other spaces it decodes half-float components and prints that space's name.
        return builder.append("Color(${c(48)}, ${c(40)}, ${c(32)}, ${c(56)}, sRGB IEC61966-2.1)").append(suffix)
    }
}

object TextRanges {
    /** TextRange.Zero's start. */
    @JvmField val ZERO = 0

    @JvmStatic fun range(start: Int, end: Int) = ValueMath.packInts(start, end)
}

interface MatrixCalculator {
    fun calculateMatrix(view: View, values: FloatArray)
}

/** Compose's Matrix on a float[16], row by row; points are row vectors, so row 3 translates. */
object MatrixValues {
    @JvmStatic fun reset(m: FloatArray) = m.indices.forEach { m[it] = if (it % 5 == 0) 1f else 0f }

    @JvmStatic fun translate(m: FloatArray, x: Float, y: Float) = (0..3).forEach { m[12 + it] += x * m[it] + y * m[4 + it] }
}

object MatrixOps {
    /** preTransform: m = other × m. */
    @JvmStatic fun multiply(m: FloatArray, other: FloatArray) =
        FloatArray(16) { i -> (0..3).fold(0f) { sum, k -> sum + other[i / 4 * 4 + k] * m[k * 4 + i % 4] } }.copyInto(m)
}
