/*
 * Inserts the held collection into the given list at index and returns addAll's Boolean. The index
 * must lie between 0 and the list size, or List.addAll throws.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListInsertAll implements UnaryFunction {
    public final int index;
    public final Collection elements;

    public ListInsertAll(final int index, final Collection elements) {
        this.index = index;
        this.elements = elements;
    }

    @Override
    public final Object invoke(final Object o) {
        final List list = (List)o;
        return list.addAll(this.index, this.elements);
    }
}
