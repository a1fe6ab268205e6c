/*
 * Fixed-size list view over an array; set and add fall through to AbstractList and throw
 * UnsupportedOperationException.
 */
package collect;

import java.util.AbstractList;

public class FixedList extends AbstractList<Object> {
    final Object[] a;

    FixedList(Object[] items) {
        a = items;
    }

    @Override
    public Object get(int index) {
        return a[index];
    }

    @Override
    public int size() {
        return a.length;
    }

    public static FixedList copyOf(FixedArrayList list) {
        // Clones the array, so the copy shares no storage with the source.
        return new FixedArrayList(list.a.clone());
    }
}
