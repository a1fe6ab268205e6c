// Stand-in for the FlutterFire plug-in interface: a plug-in's constants for an app.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.Task;
import firebase.AppInstance;
import java.util.Map;

public interface FlutterFirebasePlugin {
    Task<Map<String, Object>> getPluginConstantsForFirebaseApp(AppInstance app);
}
