/*
 * Robolectric tests for the platform channels. They check the device info reply, including the
 * serial fallback and the hardware-based physical-device flag, and the notImplemented reply for an
 * unknown method. They also check the location status stream across provider changes and after
 * cancelling. The last test sends a camera-state create message to a handler registered on the
 * engine.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import app.bridge.PluginHandler;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.camerax.x_2;
import io.flutter.plugins.camerax.y_2;
import io.flutter.plugins.camerax.CameraStateTypeData;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh handler from the application's package manager, activity manager and content
     * resolver for each call.
     */
    PluginHandler deviceInfo() {
        return new PluginHandler(app.getPackageManager(), app.getSystemService(ActivityManager.class), app.getContentResolver());
    }

    /**
     * Shadow that makes Build.getSerial throw SecurityException, so the reply must fall back to
     * unknown.
     */
    @Implements(Build.class)
    public static class SerialDenied {
        @Implementation
        protected static String getSerial() {
            throw new SecurityException();
        }
    }

    @Test
    @Config(shadows = SerialDenied.class)
    public void deviceInfoAndUnknownMethod() {
        // The serial is set to X1 but never reported, because the shadow makes getSerial throw.
        ShadowBuild.setSerial("X1");
        FeatureInfo f = new FeatureInfo();
        f.name = "android.hardware.camera";
        shadowOf(app.getPackageManager()).addSystemAvailableFeature(f);
        // A feature with no name is also added; systemFeatures must list only the named camera
        // feature.
        shadowOf(app.getPackageManager()).addSystemAvailableFeature(new FeatureInfo());
        FlutterEngine.Result r = FlutterEngine.call(deviceInfo(), "getDeviceInfo", null);
        assertEquals("success", r.status);
        Map m = (Map) r.value;
        assertEquals(Build.MODEL, m.get("model"));
        assertEquals(Build.VERSION.SDK_INT, ((Map) m.get("version")).get("sdkInt"));
        assertEquals(Arrays.asList(Build.SUPPORTED_ABIS), m.get("supportedAbis"));
        assertEquals(Arrays.asList("android.hardware.camera"), m.get("systemFeatures"));
        // With the default Robolectric hardware the device counts as physical; setting the
        // hardware to ranchu below must flip this to false.
        assertEquals(true, m.get("isPhysicalDevice"));
        assertEquals("unknown", m.get("serialNumber"));

        ShadowBuild.setHardware("ranchu");
        assertEquals(false, ((Map) FlutterEngine.call(deviceInfo(), "getDeviceInfo", null).value).get("isPhysicalDevice"));

        // Any method name the handler does not know must answer notImplemented.
        r = FlutterEngine.call(deviceInfo(), "nope", null);
        assertEquals("notImplemented", r.status);
    }

    /**
     * Location status stream: 0 with both providers off, 1 once gps is enabled, and no further
     * events after onCancel.
     */
    @Test
    public void locationStatusStream() {
        PluginHandler h = new PluginHandler(null, app, null);
        FlutterEngine.Sink sink = FlutterEngine.listen(h, null);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled("gps", false);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled("network", false);
        app.sendBroadcast(new Intent("android.location.PROVIDERS_CHANGED"));
        // Idling the main looper delivers the broadcast, so the event appears in the sink before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, sink.get(sink.size() - 1));
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled("gps", true);
        // A different action from the first broadcast, which must also refresh the status.
        app.sendBroadcast(new Intent("android.intent.action.PROVIDER_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sink.get(sink.size() - 1));
        h.onCancel();
        // Sink size is saved after cancelling; a later broadcast must not add any event.
        int n = sink.size();
        app.sendBroadcast(new Intent("android.location.PROVIDERS_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(n, sink.size());
    }

    /**
     * Sends a camera-state create through the engine and checks the decoded arguments and the
     * empty reply.
     */
    @Test
    public void pigeonCreateReachesDartHandler() {
        FlutterEngine engine = new FlutterEngine();
        List<Object> got = new ArrayList<>();
        // The handler decodes the incoming message with the same codec and replies with an encoded
        // empty list.
        engine.setMessageHandler("dev.flutter.pigeon.CameraStateFlutterApi.create", (ByteBuffer m) -> {
            got.add(x_2.e.decode(m));
            return x_2.e.encode(Collections.emptyList());
        });
        CameraStateTypeData type = new CameraStateTypeData();
        type.a = y_2.OPEN;
        com.it_nomads.fluttersecurestorage.ciphers.d_2 reply = new com.it_nomads.fluttersecurestorage.ciphers.d_2(20);
        new com.google.firebase.messaging.u_2(engine, "dev.flutter.pigeon.CameraStateFlutterApi.create", x_2.e, null)
                .z(new ArrayList<>(Arrays.asList(7L, type, null)), new io.flutter.plugins.camerax.d_2(reply, 4));
        // Arguments arrive in the order sent: the id 7, the OPEN type, and then null.
        List args = (List) got.get(0);
        assertEquals(7L, args.get(0));
        assertEquals(y_2.OPEN, ((CameraStateTypeData) args.get(1)).a);
        assertNull(args.get(2));
        // The reply holder must end up with the empty list that the handler encoded.
        assertEquals(Collections.emptyList(), reply.r);
    }
}
