/*
 * FixedList subclass whose constructor is visible only within this package.
 */
package collect;

public class FixedArrayList extends FixedList {
    FixedArrayList(Object[] items) {
        super(items);
    }
}
