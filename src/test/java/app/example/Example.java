/*
 * Runs the test by hand and prints results instead of asserting them. main runs the class through
 * JUnitCore, prints each failure's trace and exits with 0 only when every test passed. The test
 * adds a camera feature to the package manager, calls two methods on a PluginHandler built from
 * the package manager, activity manager and content resolver, then listens to a second
 * PluginHandler, turns GPS off and broadcasts a provider change before printing the sink and
 * cancelling.
 */
package app.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.location.LocationManager;
import android.os.Looper;
import app.bridge.PluginHandler;
import io.flutter.embedding.engine.FlutterEngine;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Does the Flutter engine's part: sends method calls and listens to the status stream on a Robolectric device. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Example.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        FeatureInfo camera = new FeatureInfo();
        camera.name = "android.hardware.camera";
        shadowOf(app.getPackageManager()).addSystemAvailableFeature(camera);
        PluginHandler deviceInfo = new PluginHandler(app.getPackageManager(),
                app.getSystemService(ActivityManager.class), app.getContentResolver());
        System.out.println("getDeviceInfo -> " + FlutterEngine.call(deviceInfo, "getDeviceInfo", null));
        System.out.println("getBatteryLevel -> " + FlutterEngine.call(deviceInfo, "getBatteryLevel", null));

        PluginHandler status = new PluginHandler(null, app, null);
        FlutterEngine.Sink sink = FlutterEngine.listen(status, null);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled("gps", false);
        app.sendBroadcast(new Intent("android.location.PROVIDERS_CHANGED"));
        // Robolectric delivers the broadcast only when the main looper is idled, so the sink is
        // printed after this.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("location service status events -> " + sink);
        status.onCancel();
    }
}
