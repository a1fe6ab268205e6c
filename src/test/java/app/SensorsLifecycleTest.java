package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.*;
import app.bridge.PluginHandler;
import app.plugin.callbacks.*;
import app.runner.*;
import channel.ChannelResult;
import channel.MethodCall;
import channel.MethodResult;
import com.google.android.gms.maps.GoogleMap;
import io.flutter.plugins.googlemaps.*;
import java.util.*;
import kiosk.KioskPlugin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;
import pdfviewer.PdfDocumentPlugin;
import platform.MethodCallArgs;
import readings.SensorValue;
import sensors.*;
import state.SensorState;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SensorsLifecycleTest.PeriodShadow.class)
public class SensorsLifecycleTest {
    static final List<Object> log = new ArrayList<>();
    final Context ctx = RuntimeEnvironment.getApplication();

    @Implements(SensorManager.class)
    public static class PeriodShadow extends ShadowSensorManager {
        @Implementation
        protected boolean registerListener(SensorEventListener l, Sensor s, int period) {
            log.add(period);
            return super.registerListener(l, s, period);
        }
    }

    static class Sink implements MethodResult, ChannelResult {
        @Override public void success(Object v) { log.add("ok:" + v); }
        @Override public void error(String c, String m, Object d) { log.add(c); }
        @Override public void notImplemented() { log.add("notImplemented"); }
    }

    public static class Host extends Activity implements LifecycleOwner {
        final w_2 reg = new w_2(this);
        @Override public Lifecycle getLifecycle() { return reg; }
    }

    static w_2 recorder(List<Object> into) {
        w_2 r = new w_2(null);
        r.addObserver((LifecycleEventObserver) (o, e) -> into.add(e));
        return r;
    }

    @Test
    public void invokeAccumulatesDeltasAndSetsValue() {
        SensorState s = new SensorState();
        s.offsetX = 3;
        new MultiCallback(new SensorDelta(2, 1), 6).invoke(s);
        assertEquals(5, s.offsetX);
        assertEquals(1, s.offsetY);
        new MultiCallback(null, null, new SensorValue(9.5f), null, false).invoke(s);
        assertEquals(9.5f, s.current, 0);
    }

    @Test
    public void samplingPeriodCalls() {
        SensorManager sm = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        SensorStreamHolder holder = new SensorStreamHolder(sm);
        SensorStreamHandler gyro = holder.gyroscopeStreamHandler;
        MultiCallback mc = new MultiCallback(holder, 0);
        log.clear();
        mc.onMethodCall(new MethodCall("setGyroscopeSamplingPeriod", 5000), new Sink());
        assertEquals(5000, gyro.samplingPeriod);
        assertEquals(Arrays.asList("ok:null"), log);
        gyro.listen();
        log.clear();
        mc.onMethodCall(new MethodCall("setGyroscopeSamplingPeriod", 7000), new Sink());
        mc.onMethodCall(new MethodCall("setFooSamplingPeriod", 1), new Sink());
        assertEquals(Arrays.asList(7000, "ok:null", "notImplemented"), log);
        assertTrue(shadowOf(sm).hasListener(gyro.listener, gyro.sensor));
    }

    List<Object> runFragment(int sdk, CallbackHolder holder) {
        ActivityController<Host> c = Robolectric.buildActivity(Host.class).create();
        List<Object> events = new ArrayList<>();
        c.get().reg.addObserver((LifecycleEventObserver) (o, e) -> events.add(e));
        N_2 f = new N_2();
        f.s = holder;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        try {
            c.get().getFragmentManager().beginTransaction().add(f, "n").commitNow();
            c.start().resume().pause().stop();
            if (holder != null) c.restart().stop();
            c.destroy();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        assertNull(f.s);
        return events;
    }

    @Test
    public void lifecycleFragmentForwardsBelow29() {
        assertEquals(Arrays.asList(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME,
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY), runFragment(28, null));
        K_2 k = new K_2();
        List<Object> sent = new ArrayList<>();
        k.x.addObserver((LifecycleEventObserver) (o, e) -> sent.add(e));
        assertEquals(Collections.emptyList(), runFragment(35, new CallbackHolder(k)));
        assertEquals(2, k.s);
        assertEquals(1, Collections.frequency(sent, Lifecycle.Event.ON_START));
    }

    @Test
    public void pdfOpenWithoutBytesFails() {
        PdfDocumentPlugin plugin = new PdfDocumentPlugin(ctx);
        log.clear();
        new TaskRunner(plugin, new MethodCallArgs("open", Collections.singletonMap("documentID", "d")), new Sink(), 14).run();
        assertEquals(Arrays.asList("PDF_RENDERER_ERROR"), log);
        assertTrue(plugin.documents.isEmpty());
    }

    @Test
    public void kioskLockTaskThenHandlerTold() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KioskPlugin kiosk = new KioskPlugin();
        kiosk.kioskModeHandler = () -> log.add("told");
        log.clear();
        new TaskRunner(a, new Sink(), kiosk, 8).run();
        assertEquals(Arrays.asList("ok:true", "told"), log);
        assertTrue(shadowOf(a).isLockTask());
    }

    @Test
    public void repeatedTileOverlayIdReplaces() {
        HashMap<String, J0_2> controllers = new HashMap<>();
        GoogleMap map = new GoogleMap();
        new PluginHandler(controllers, null, map).addTileOverlays(Arrays.asList(
                new B0_2("t", true, 0.5, 2L, true), new B0_2("t", false, 0.25, 3L, false)));
        assertEquals(1, controllers.size());
        assertSame(map.overlays.get(1), controllers.get("t").overlay);
        assertEquals(0.25f, controllers.get("t").overlay.options.transparency, 0);
        assertEquals(3f, controllers.get("t").overlay.options.zIndex, 0);
    }

    @Test
    public void dispatchRunsPendingFirst() {
        List<Object> events = new ArrayList<>();
        PluginHandler h = new PluginHandler(recorder(events), new Handler(Looper.getMainLooper()), null);
        h.postDispatchRunnable(Lifecycle.Event.ON_CREATE);
        assertTrue(events.isEmpty());
        h.postDispatchRunnable(Lifecycle.Event.ON_START);
        assertEquals(Arrays.asList(Lifecycle.Event.ON_CREATE), events);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START), events);
    }
}
