/*
 * Flutter Firebase plugin that reports its constants for an app asynchronously.
 * getPluginConstantsForFirebaseApp queues a TaskRunner on a shared cached thread pool and returns
 * the task of a completion source handed to that runner. isCollectionEnabled lets the plugin's own
 * setting override the app's flag.
 */
package crashlytics;

import app.runner.TaskRunner;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import firebase.AppInstance;
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CrashlyticsPlugin implements FlutterFirebasePlugin {
    /**
     * Static, so every plugin instance shares one cached pool, which reuses idle threads and adds
     * threads as needed.
     */
    static final Executor executor = Executors.newCachedThreadPool();
    // Null follows the app's data-collection flag.
    public Boolean collectionEnabled;

    public static Boolean isCollectionEnabled(CrashlyticsPlugin plugin, AppInstance app) {
        // Example: with collectionEnabled false the result is false even when the app's flag is
        // true.
        return plugin.collectionEnabled != null ? plugin.collectionEnabled : app.isDataCollectionEnabled();
    }

    @Override
    public Task<Map<String, Object>> getPluginConstantsForFirebaseApp(AppInstance app) {
        TaskCompletionSource<Map<String, Object>> source = new TaskCompletionSource<>();
        executor.execute(new TaskRunner(this, source, app, 3));
        // The returned task completes only when the runner sets a result or error on source.
        return source.getTask();
    }
}
