// Stand-in for the FlutterFire plug-in registry: gathers each registered plug-in's constants for an app.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import firebase.AppInstance;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FlutterFirebasePluginRegistry {
    /**
     * A HashMap keeps every plug-in strongly, whereas FlutterFire's registry keeps them in a
     * WeakHashMap.
     */
    static final Map<String, FlutterFirebasePlugin> plugins = new HashMap<>();
    static final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized void registerPlugin(String channel, FlutterFirebasePlugin plugin) {
        plugins.put(channel, plugin);
    }

    public static Task<Map<String, Object>> getPluginConstantsForFirebaseApp(AppInstance app) {
        return Tasks.call(executor, () -> {
            Map<String, Object> constants = new HashMap<>();
            synchronized (FlutterFirebasePluginRegistry.class) {
                for (Map.Entry<String, FlutterFirebasePlugin> e : plugins.entrySet()) {
                    constants.put(e.getKey(), Tasks.await(e.getValue().getPluginConstantsForFirebaseApp(app)));
                }
            }
            return constants;
        });
    }
}
