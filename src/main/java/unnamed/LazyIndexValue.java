/*
 * When invoked, finds the selection value for a handle at offset. It takes the word around the
 * offset, limits both word edges to the line held in lineState, and returns the value at the
 * chosen edge.
 */
package unnamed;

public final class LazyIndexValue extends LambdaBase implements NullaryFunction {
    public final TextSelectionSource source;
    public final int offset;
    public final int anchor;
    public final HandleState handleState;
    public final ValueHolder lineState;

    public LazyIndexValue(final TextSelectionSource source, final int offset, final int anchor, final HandleState handleState, final ValueHolder lineState) {
        super(0);
        this.source = source;
        this.offset = offset;
        this.anchor = anchor;
        this.handleState = handleState;
        this.lineState = lineState;
    }

    @Override
    public final Object invoke() {
        final TextSelectionSource a = this.source;
        final TextLayoutData layout = (TextLayoutData) a.layoutResult;
        final int b = this.offset;
        final int value = ((Number) this.lineState.getValue()).intValue();
        final HandleState d = this.handleState;
        final boolean b2 = d.crossed;
        boolean b3 = true;
        if (d.direction() != 1) {
            b3 = false;
        }
        // The boundary packs the word start in the upper 32 bits and the word end in the lower 32
        // bits.
        final long k = layout.wordBoundary(b);
        final int c = TextRanges.ZERO;
        int n = (int) (k >> 32);
        final int lineCount = layout.paragraphs.lineCount;
        // A word edge on another line is replaced by that line's start, or its end in the next
        // block. A line index at or past the line count falls back to the last line.
        if (layout.lineForOffset(n) != value) {
            if (value >= lineCount) {
                n = layout.lineStart(lineCount - 1);
            } else {
                n = layout.lineStart(value);
            }
        }
        int n2 = (int) (k & 0xFFFFFFFFL);
        if (layout.lineForOffset(n2) != value) {
            if (value >= lineCount) {
                n2 = layout.lineEnd(lineCount - 1, false);
            } else {
                n2 = layout.lineEnd(value, false);
            }
        }
        final int c2 = this.anchor;
        // When one edge coincides with the anchor, the other edge is returned, so the selection
        // does not collapse onto the anchor.
        if (n == c2) {
            return a.valueAt(n2);
        }
        if (n2 == c2) {
            return a.valueAt(n);
        }
        // pick the word edge on the side the handle is moving towards
        final boolean b6 = b2 ^ b3;
        // For example, with crossed false and direction 1, b6 is true, so the end edge is taken
        // only when the offset is past it; otherwise the start edge stays.
        if (b6) {
            if (b > n2) {
                n = n2;
            }
        } else if (b >= n) {
            n = n2;
        }
        return a.valueAt(n);
    }
}
