/*
 * refresh counts every call. Only when pendingChanges is set does it snapshot the override table
 * into a new applied map and clear the flag, so later table edits stay unseen until the next
 * flagged refresh.
 */
package media;

import java.util.HashMap;
import java.util.Map;

public class Exporter {
    public final ExporterState state = new ExporterState();
    public boolean pendingChanges;
    public Map<Integer, ItemOverride> applied = new HashMap<>();
    public int refreshes;

    public void refresh() {
        refreshes++;
        if (pendingChanges) {
            applied = new HashMap<>(state.overrides.entries);
            pendingChanges = false;
        }
    }
}
