/*
 * Filters a fixed list: c returns a new list, in the original order, of the entries that are
 * instances of the given type or of its subtypes.
 */
package V5;

import java.util.ArrayList;
import java.util.List;

// Device quirks.
public class Quirks {
    final List<?> a;

    public Quirks(List<?> quirks) {
        a = quirks;
    }

    public List<Object> c(Class<?> type) {
        ArrayList<Object> found = new ArrayList<>();
        for (Object quirk : a) {
            if (type.isInstance(quirk)) {
                found.add(quirk);
            }
        }
        return found;
    }
}
