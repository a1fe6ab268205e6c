/*
 * Collects items in order; build snapshots them into a new array, so later adds don't change lists
 * already built.
 */
package collect;

import java.util.ArrayList;

public class FixedListBuilder {
    final ArrayList<Object> a = new ArrayList<>();

    public FixedListBuilder add(Object item) {
        a.add(item);
        return this;
    }

    public FixedArrayList build() {
        return new FixedArrayList(a.toArray());
    }
}
