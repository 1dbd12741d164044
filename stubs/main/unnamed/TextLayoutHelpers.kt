// Stand-in for Compose text's layout helpers on an Android Layout, under their shrunk names:
// TextLayout (r32), its horizontal position cache (li0), a segment finder (gs1), an inclusion
// strategy (l7), a bidi run (ar0) and int progressions (cn0, en0).
package unnamed

import android.graphics.RectF
import android.text.Layout
import java.text.BreakIterator

/** TextLayout over an Android Layout; f(line) is the line's end offset. */
class r32(@JvmField val f: Layout) {
    fun f(line: Int): Int = f.getLineEnd(line)
}

/** The horizontal positions of offsets on a layout's lines. */
class li0(private val textLayout: r32) {
    /**
     * The x of [offset]: the primary or secondary position. Upstream, an offset at the end of its
     * line is the trailing edge of the line's last character, not the start of the next line.
     */
    fun a(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val layout = textLayout.f
        if (upstream && offset > 0) {
            val line = layout.getLineForOffset(offset - 1)
            if (offset == layout.getLineEnd(line) && offset > layout.getLineStart(line)) {
                val previous = a(offset - 1, false, cache, primary)
                val width = layout.paint.measureText(layout.text, offset - 1, offset)
                return if (layout.isRtlCharAt(offset - 1)) previous - width else previous + width
            }
        }
        return if (primary) layout.getPrimaryHorizontal(offset) else layout.getSecondaryHorizontal(offset)
    }
}

/** SegmentFinder over the grapheme clusters of a text; -1 where there is no boundary. */
open class gs1(text: CharSequence) {
    private val breaks = BreakIterator.getCharacterInstance().also { it.setText(text.toString()) }
    private val length = text.length

    /** previousStartBoundary. */
    open fun b(offset: Int): Int = if (offset <= 0) -1 else breaks.preceding(minOf(offset, length))

    /** nextEndBoundary. */
    open fun c(offset: Int): Int = if (offset >= length) -1 else breaks.following(maxOf(offset, 0))

    /** nextStartBoundary: a start is followed by a character. */
    open fun f(offset: Int): Int = c(offset).takeIf { it in 0 until length } ?: -1

    /** previousEndBoundary: an end is preceded by a character. */
    open fun g(offset: Int): Int = b(offset).takeIf { it > 0 } ?: -1
}

/** TextInclusionStrategy: whether a segment's bounds count as inside an area. */
open class l7(private val rule: (RectF, RectF) -> Boolean) {
    fun e(segment: RectF, area: RectF): Any = rule(segment, area)
}

/** A bidi run: start a, end b, right-to-left c. */
class ar0(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Boolean)

/** IntProgression: first d, last e, step f_2. */
open class cn0(@JvmField val d: Int, last: Int, @JvmField val f_2: Int) {
    @JvmField val e = IntProgression.fromClosedRange(d, last, f_2).last
}

/** IntRange. */
class en0(first: Int, last: Int, step: Int) : cn0(first, last, step)
