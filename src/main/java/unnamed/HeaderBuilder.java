/*
 * Collects entries in one ArrayList, segments, which different methods fill in different shapes.
 * The header methods append name and value strings in alternating slots, and build copies them
 * into a HeaderList. The path methods append one node object per drawing command. The FloatVector
 * constructor fills the list with ScalarFloatSpec entries that get reads back. build requires
 * every entry to be a String and get requires a ScalarFloatSpec, so one instance should hold a
 * single shape.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class HeaderBuilder implements FloatSpecs
{
    public final ArrayList segments;
    
    /**
     * Creates one ScalarFloatSpec for each index from 0 up to vector.size(), pairing first and
     * second with that index's vector element. The capacity comes from SizeHints, with 10 as the
     * fallback.
     */
    public HeaderBuilder(final float first, final float second, final FloatVector vector) {
        final IntSpan range = Ranges.until(0, vector.size());
        final ArrayList list = new ArrayList<ScalarFloatSpec>(SizeHints.sizeOrDefault(range, 10));
        final Iterator iterator = range.iterator();
        while (((IntSpanIterator)iterator).hasNext) {
            final int index = ((IntCursor)iterator).nextInt();
            list.add(new ScalarFloatSpec(first, second, vector.get(index)));
        }
        this.segments = list;
    }
    
    /**
     * Checks the name and then the value through HeaderRules before storing. addHeaderUnchecked
     * skips these checks.
     */
    public final void addHeader(final String name, final String value) {
        name.getClass();
        value.getClass();
        HeaderRules.checkName(name);
        HeaderRules.checkValue(value, name);
        this.addHeaderUnchecked(name, value);
    }
    
    /**
     * Stores the name as given and the value after Texts.trim, keeping each pair adjacent so that
     * even indices hold names.
     */
    public final void addHeaderUnchecked(final String name, final String value) {
        name.getClass();
        value.getClass();
        final ArrayList segments = this.segments;
        segments.add(name);
        segments.add(Texts.trim(value).toString());
    }
    
    public final void addValidatedHeader(final String name, final String value) {
        name.getClass();
        value.getClass();
        if (name.length() > 0) {
            // Every char must lie between '!' (0x21) and '~' (0x7e). For example, "X Y" fails at
            // index 1 with "Unexpected char 0x20 at 1 in header name: X Y". The value is not
            // checked here.
            for (int length = name.length(), i = 0; i < length; ++i) {
                final char c = name.charAt(i);
                if ('!' > c || c >= '\u007f') {
                    Errors.failArgument(TextFormat.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
                    return;
                }
            }
            this.addHeaderUnchecked(name, value);
            return;
        }
        // Reached only for an empty name.
        Errors.failValue("name is empty");
    }
    
    public final HeaderList build() {
        final String[] empty = new String[0];
        // Passing an empty array lets toArray allocate a String[] of the right size.
        final String[] namesAndValues = (String[]) this.segments.toArray(empty);
        return new HeaderList(namesAndValues);
    }
    
    public final void closePath() {
        this.segments.add(ClosePathNode.INSTANCE);
    }
    
    public final void cubicTo(final float x1, final float y1, final float x2, final float y2, final float x3, final float y3) {
        final CubicToNode element = new CubicToNode(x1, y1, x2, y2, x3, y3);
        this.segments.add(element);
    }
    
    public final void relativeCubicTo(final float dx1, final float dy1, final float dx2, final float dy2, final float dx3, final float dy3) {
        final RelativeCubicToNode element = new RelativeCubicToNode(dx1, dy1, dx2, dy2, dx3, dy3);
        this.segments.add(element);
    }
    
    @Override
    public final FloatSpec get(final int index) {
        return (ScalarFloatSpec)this.segments.get(index);
    }
    
    public final void horizontalTo(final float x) {
        final HorizontalToNode element = new HorizontalToNode(x);
        this.segments.add(element);
    }
    
    public final void verticalTo(final float y) {
        final VerticalToNode element = new VerticalToNode(y);
        this.segments.add(element);
    }
    
    public final void moveTo(final float x, final float y) {
        final MoveToNode element = new MoveToNode(x, y);
        this.segments.add(element);
    }
    
    public final void lineTo(final float x, final float y) {
        final LineToNode element = new LineToNode(x, y);
        this.segments.add(element);
    }
    
    public final void relativeLineTo(final float dx, final float dy) {
        final RelativeLineToNode element = new RelativeLineToNode(dx, dy);
        this.segments.add(element);
    }
    
    public final void quadTo(final float x1, final float y1, final float x2, final float y2) {
        final QuadToNode element = new QuadToNode(x1, y1, x2, y2);
        this.segments.add(element);
    }
    
    public final void relativeQuadTo(final float dx1, final float dy1, final float dx2, final float dy2) {
        final RelativeQuadToNode element = new RelativeQuadToNode(dx1, dy1, dx2, dy2);
        this.segments.add(element);
    }
    
    public final void removeHeader(final String name) {
        int i = 0;
        // names and values are stored in alternating slots
        while (i < this.segments.size()) {
            // The match ignores case. Removing twice at i drops the name and its value. The -2
            // cancels the following +2, so the pair that shifted into slot i is checked next. For
            // example, [A,1,a,2,B,3] with "a" becomes [B,3].
            if (name.equalsIgnoreCase((String)this.segments.get(i))) {
                this.segments.remove(i);
                this.segments.remove(i);
                i -= 2;
            }
            i += 2;
        }
    }
    
    public final void relativeHorizontalTo(final float dx) {
        final RelativeHorizontalToNode element = new RelativeHorizontalToNode(dx);
        this.segments.add(element);
    }
    
    public final void relativeVerticalTo(final float dy) {
        final RelativeVerticalToNode element = new RelativeVerticalToNode(dy);
        this.segments.add(element);
    }
    
    /**
     * Kind 1 reserves 32 slots and any other kind reserves 20. The list starts empty.
     */
    public HeaderBuilder(final byte kind) {
        switch (kind) {
            default: {
                this.segments = new ArrayList(20);
                break;
            }
            case 1: {
                this.segments = new ArrayList(32);
                break;
            }
        }
    }
}
