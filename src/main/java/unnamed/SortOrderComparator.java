/*
 * One comparator class serves four orderings, chosen by the byte field: entries by key, byte
 * arrays, spans by length, and nodes by z order and then sequence.
 */
package unnamed;

import java.util.Comparator;

public final class SortOrderComparator implements Comparator {
    public final byte switching_field;

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.switching_field) {
            case 0: {
                SortableEntry entry1 = (SortableEntry) o1;
                SortableEntry entry2 = (SortableEntry) o2;
                return ValueMath.compareValues(entry1.key, entry2.key);
            }
            // Byte arrays of different lengths order by length alone, shorter first. Equal-length
            // arrays order by the first differing signed byte, so [1,-1] sorts before [1,2]
            // because -1 - 2 is negative.
            case 1:
                byte[] array1 = (byte[]) o1;
                byte[] array2 = (byte[]) o2;

                int n = 0;

                if (array1.length == array2.length) {
                    for (int i = 0; i < array1.length; ++i) {
                        final byte b = array1[i];
                        final byte b2 = array2[i];
                        if (b != b2) {
                            return b - b2;
                        }
                    }
                    return n;
                }
                n = array1.length - array2.length;
                return n;
            case 2:
                // Spans order by end minus start, shortest first. For example, a span from 2 to 5
                // sorts before one from 0 to 4, since 3 is less than 4.
                SpanBounds r1 = (SpanBounds) o1;
                SpanBounds r2 = (SpanBounds) o2;
                return ((Number) r1.end).intValue() - ((Number) r1.start).intValue()
                        - (((Number) r2.end).intValue() - ((Number) r2.start).intValue());
            default: {
                final SortedNode node1 = (SortedNode) o1;
                final SortedNode node2 = (SortedNode) o2;
                final float g = node1.owner.style.zOrder;
                final float g2 = node2.owner.style.zOrder;
                // Nodes with equal z order fall back to their sequence values. Otherwise
                // Float.compare puts the lower z order first.
                if (g == g2) {
                    return ValueMath.compareValues(node1.sequence(), node2.sequence());
                }
                return Float.compare(g, g2);
            }
        }
    }

    public SortOrderComparator(final byte switching_field) {
        this.switching_field = switching_field;
    }
}
