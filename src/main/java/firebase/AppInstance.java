/*
 * Each constructed app registers itself in a static map keyed by name, and getDefault returns
 * whichever instance was built under "[DEFAULT]". A second app with the same name replaces the
 * first in the map. Access to the map is synchronized on the map. deleted only makes
 * checkNotDeleted throw; the app stays in the map.
 */
package firebase;

import java.util.HashMap;
import java.util.Map;

// A Firebase app: name, options and data-collection flag; "[DEFAULT]" is the default app.
public class AppInstance {
    static final Map<String, AppInstance> apps = new HashMap<>();
    public final String name;
    public final Map<String, String> options;
    /**
     * Boxed and true by default; isDataCollectionEnabled returns it unchanged, so a null stored
     * here reaches callers as null.
     */
    public Boolean dataCollectionEnabled = true;
    public boolean deleted;

    public AppInstance(String name, Map<String, String> options) {
        this.name = name;
        this.options = options;
        synchronized (apps) {
            apps.put(name, this);
        }
    }

    public static AppInstance getDefault() {
        synchronized (apps) {
            AppInstance app = apps.get("[DEFAULT]");
            if (app == null) throw new IllegalStateException("Default FirebaseApp is not initialized");
            return app;
        }
    }

    public void checkNotDeleted() {
        if (deleted) throw new IllegalStateException("FirebaseApp " + name + " was deleted");
    }

    public Boolean isDataCollectionEnabled() {
        return dataCollectionEnabled;
    }
}
