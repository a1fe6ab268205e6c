/*
 * A single shared list of quirk objects. get returns the first entry that is an instance of the
 * type, or null when none is; with two matches, the earlier one wins.
 */
package quirks;

import java.util.ArrayList;
import java.util.List;

public final class DeviceQuirks {
    public static final DeviceQuirks instance = new DeviceQuirks();
    public final List<Object> quirks = new ArrayList<>();

    public <T> T get(Class<T> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) return type.cast(quirk);
        }
        return null;
    }
}
