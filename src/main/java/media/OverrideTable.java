/*
 * Maps item indices to overrides; a later put for the same index replaces the earlier one.
 */
package media;

import java.util.HashMap;
import java.util.Map;

public class OverrideTable {
    public final Map<Integer, ItemOverride> entries = new HashMap<>();
}
