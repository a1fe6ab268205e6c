/*
 * Robolectric tests that hand app classes fakes and check what those classes leave behind. Most
 * results go into the static log list: the PeriodShadow sensor-manager shadow, the Sink method
 * result, the Cb metadata callback and many lambdas all append to it, so a test clears it just
 * before the calls whose output it compares. Several tests build a MultiCallback or TaskRunner
 * with a trailing integer and run it, so the same class is exercised in many roles. runFragment
 * fakes Build.VERSION.SDK_INT and restores it in a finally block so later tests run at 35.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.camera.core.impl.Observer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.*;
import app.bridge.PluginHandler;
import app.plugin.callbacks.*;
import app.runner.*;
import channel.ChannelResult;
import channel.MethodCall;
import channel.MethodResult;
import com.pusher.pushnotifications.reporting.ReportingWorker;
import compat.KeyPressState;
import concurrent.MetadataCallback;
import com.google.android.gms.maps.GoogleMap;
import io.flutter.plugins.googlemaps.*;
import java.util.*;
import java.util.concurrent.*;
import keyboard.KeyResponder;
import kiosk.KioskPlugin;
import observers.ObserverBinding;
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
import startup.EmojiFontLoaderTask;
import state.SensorState;
import workers.WorkerInput;

/**
 * The Config annotation puts PeriodShadow in place of the SensorManager shadow for every test
 * here, so each listener registration also logs its period.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SensorsLifecycleTest.PeriodShadow.class)
public class SensorsLifecycleTest {
    /**
     * Static and shared by all tests and helpers, so entries outlive a test unless cleared; order
     * of entries is what most assertions compare.
     */
    static final List<Object> log = new ArrayList<>();
    final Context ctx = RuntimeEnvironment.getApplication();

    @Implements(SensorManager.class)
    public static class PeriodShadow extends ShadowSensorManager {
        /**
         * Logs the requested period as an Integer, then registers as the default shadow does, so a
         * test sees both the period and the resulting listener.
         */
        @Implementation
        protected boolean registerListener(SensorEventListener l, Sensor s, int period) {
            log.add(period);
            return super.registerListener(l, s, period);
        }
    }

    /**
     * Answers both result interfaces; success logs "ok:" plus the value and error logs only its
     * code, so tests compare plain strings.
     */
    static class Sink implements MethodResult, ChannelResult {
        @Override public void success(Object v) { log.add("ok:" + v); }
        @Override public void error(String c, String m, Object d) { log.add(c); }
        @Override public void notImplemented() { log.add("notImplemented"); }
    }

    /**
     * An Activity that owns a registry nothing else moves, so any event on it in runFragment comes
     * from the attached fragment.
     */
    public static class Host extends Activity implements LifecycleOwner {
        final LifecycleRegistry reg = new LifecycleRegistry(this);
        @Override public Lifecycle getLifecycle() { return reg; }
    }

    /**
     * A registry with no owner whose one observer appends each event it receives to the given
     * list; PluginHandler gets it as a dispatch target.
     */
    static LifecycleRegistry recorder(List<Object> into) {
        LifecycleRegistry r = new LifecycleRegistry(null);
        r.addObserver((LifecycleEventObserver) (o, e) -> into.add(e));
        return r;
    }

    @Test
    public void invokeAccumulatesDeltasAndSetsValue() {
        SensorState s = new SensorState();
        // With offsetX preset to 3 and a delta of (2, 1), the checks expect 3 + 2 = 5 for x, so
        // the delta is added to the old value, and 1 for y.
        s.offsetX = 3;
        new MultiCallback(new SensorDelta(2, 1), 6).invoke(s);
        assertEquals(5, s.offsetX);
        assertEquals(1, s.offsetY);
        // The five-argument form carries a SensorValue in its third slot; only that value is
        // expected to reach s.current, as 9.5.
        new MultiCallback(null, null, new SensorValue(9.5f), null, false).invoke(s);
        assertEquals(9.5f, s.current, 0);
    }

    @Test
    public void samplingPeriodCalls() {
        SensorManager sm = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        // Registers a gyroscope with the shadow manager before the holder is built; the final
        // hasListener check uses that sensor.
        shadowOf(sm).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        SensorStreamHolder holder = new SensorStreamHolder(sm);
        SensorStreamHandler gyro = holder.gyroscopeStreamHandler;
        MultiCallback mc = new MultiCallback(holder, 0);
        // Cleared after setup so only the output of the method calls is compared.
        log.clear();
        mc.onMethodCall(new MethodCall("setGyroscopeSamplingPeriod", 5000), new Sink());
        // Before listen, setting the period only stores it: the log then holds the success reply
        // and no registration from PeriodShadow.
        assertEquals(5000, gyro.samplingPeriod);
        assertEquals(Arrays.asList("ok:null"), log);
        gyro.listen();
        log.clear();
        // Once listening, a new period is expected to re-register the listener, which is why
        // PeriodShadow logs 7000 before the ok:null reply.
        mc.onMethodCall(new MethodCall("setGyroscopeSamplingPeriod", 7000), new Sink());
        // An unknown name such as setFooSamplingPeriod must answer notImplemented, not error.
        mc.onMethodCall(new MethodCall("setFooSamplingPeriod", 1), new Sink());
        assertEquals(Arrays.asList(7000, "ok:null", "notImplemented"), log);
        assertTrue(shadowOf(sm).hasListener(gyro.listener, gyro.sensor));
    }

    /**
     * Attaches a ReportFragment holding the given CallbackHolder to a Host, drives the Host
     * through create, start, resume, pause, stop and destroy at the given SDK level, and returns
     * the events seen on the Host's registry. A non-null holder adds a restart and second stop,
     * and in every run the fragment must have dropped its holder by the end.
     */
    List<Object> runFragment(int sdk, CallbackHolder holder) {
        ActivityController<Host> c = Robolectric.buildActivity(Host.class).create();
        List<Object> events = new ArrayList<>();
        c.get().reg.addObserver((LifecycleEventObserver) (o, e) -> events.add(e));
        ReportFragment f = new ReportFragment();
        f.s = holder;
        // SDK_INT is a static field for the whole JVM, so it is put back to 35 in finally even
        // when a step throws.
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
        // At SDK 28 the fragment is expected to forward all six events to the Host, in order.
        assertEquals(Arrays.asList(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME,
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY), runFragment(28, null));
        ProcessLifecycleOwner k = new ProcessLifecycleOwner();
        List<Object> sent = new ArrayList<>();
        k.x.addObserver((LifecycleEventObserver) (o, e) -> sent.add(e));
        // At 35 the Host sees nothing from the fragment; instead the holder's
        // ProcessLifecycleOwner counts two starts (start, then restart) while its registry gets
        // ON_START only once.
        assertEquals(Collections.emptyList(), runFragment(35, new CallbackHolder(k)));
        assertEquals(2, k.s);
        assertEquals(1, Collections.frequency(sent, Lifecycle.Event.ON_START));
    }

    @Test
    public void pdfOpenOfBadDocumentFailsAndLeavesNoCopy() {
        PdfDocumentPlugin plugin = new PdfDocumentPlugin(ctx);
        log.clear();
        // The bytes are plain text, not a PDF, so the open is expected to fail.
        Map<String, Object> args = Map.of("documentID", "d", "documentBytes", "no pdf".getBytes());
        new TaskRunner(plugin, new MethodCallArgs("open", args), new Sink(), 14).run();
        // Failure is reported only by the PDF_RENDERER_ERROR code, and no document stays
        // registered under id d.
        assertEquals(Arrays.asList("PDF_RENDERER_ERROR"), log);
        assertTrue(plugin.documents.isEmpty());
        // The empty cache directory requires that no file remains after the failed open.
        assertEquals(0, ctx.getCacheDir().list().length);
    }

    @Test
    public void kioskLockTaskThenHandlerTold() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KioskPlugin kiosk = new KioskPlugin(a);
        log.clear();
        new TaskRunner(a, new Sink(), kiosk, 8).run();
        ((y6.StreamHandler) kiosk.kioskModeHandler).h(null, e -> log.add("state:" + e));
        new TaskRunner(a, new Sink(), kiosk, 8).run();
        assertEquals(Arrays.asList("ok:true", "ok:true", "state:" + ActivityManager.LOCK_TASK_MODE_LOCKED), log);
        // Robolectric's shadow records startLockTask, so this confirms the activity really entered
        // lock-task mode.
        assertTrue(shadowOf(a).isLockTask());
    }

    @Test
    public void repeatedTileOverlayIdReplaces() {
        HashMap<String, TileOverlayController> controllers = new HashMap<>();
        GoogleMap map = new GoogleMap();
        // Both messages use id t; the second is expected to replace the first in the map while
        // both reach GoogleMap, so overlays holds two and the controller keeps the one at index 1,
        // carrying the second message's 0.25 transparency and z-index 3.
        new PluginHandler(controllers, null, map).addTileOverlays(Arrays.asList(
                new TileOverlayMessage("t", true, 0.5, 2L, true), new TileOverlayMessage("t", false, 0.25, 3L, false)));
        assertEquals(1, controllers.size());
        assertSame(map.overlays.get(1), controllers.get("t").overlay);
        assertEquals(0.25f, controllers.get("t").overlay.options.transparency, 0);
        assertEquals(3f, controllers.get("t").overlay.options.zIndex, 0);
    }

    @Test
    public void dispatchRunsPendingFirst() {
        List<Object> events = new ArrayList<>();
        PluginHandler h = new PluginHandler(recorder(events), new Handler(Looper.getMainLooper()), null);
        // The first post is expected not to dispatch ON_CREATE at once; posting ON_START runs the
        // pending ON_CREATE synchronously first, and ON_START arrives only when the main looper is
        // idled.
        h.postDispatchRunnable(Lifecycle.Event.ON_CREATE);
        assertTrue(events.isEmpty());
        h.postDispatchRunnable(Lifecycle.Event.ON_START);
        assertEquals(Arrays.asList(Lifecycle.Event.ON_CREATE), events);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START), events);
    }

    /**
     * Logs only whether emoji metadata loading succeeded or failed.
     */
    static class Cb implements MetadataCallback {
        @Override public void onLoaded(Object m) { log.add("loaded"); }
        @Override public void onFailed(Throwable e) { log.add("failed"); }
    }

    @Test
    public void emojiFontLoad() {
        List<Runnable> queued = new ArrayList<>();
        // Queues runnables instead of running them, so the test can see whether work was scheduled
        // without starting threads.
        ThreadPoolExecutor ex = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>()) {
            @Override public void execute(Runnable r) { queued.add(r); }
        };
        log.clear();
        new TaskRunner(new EmojiFontLoaderTask(ctx), new Cb(), ex, 4).run();
        // With no font provider resolvable, the load is expected to fail at once and shut the
        // executor down.
        assertEquals(Arrays.asList("failed"), log);
        assertTrue(ex.isShutdown());
        ResolveInfo ri = new ResolveInfo();
        ri.providerInfo = new ProviderInfo();
        ri.providerInfo.authority = "fonts";
        ri.providerInfo.packageName = "p";
        // Registering a provider for the emoji font action lets the lookup succeed.
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), ri);
        ThreadPoolExecutor ex2 = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>()) {
            @Override public void execute(Runnable r) { queued.add(r); }
        };
        log.clear();
        new TaskRunner(new EmojiFontLoaderTask(ctx), new Cb(), ex2, 4).run();
        assertTrue(log.isEmpty());
        assertFalse(ex2.isShutdown());
        // queued is shared by both executors, so a size of 1 also shows the failed run queued
        // nothing; the successful run only schedules work, with no callback yet.
        assertEquals(1, queued.size());
    }

    @Test
    public void liveDataObserverSwap() {
        MutableLiveData data = new MutableLiveData();
        Observer old = v -> log.add("old" + v), neu = v -> log.add("new" + v);
        data.f(old);
        // The first run swaps old for neu; the second passes null as the old observer.
        new TaskRunner(new ObserverBinding(data), old, neu, 15).run();
        new TaskRunner(new ObserverBinding(data), null, neu, 15).run();
        log.clear();
        data.j(1);
        // After both runs only neu reacts to the later value 1, logging new1 once, so old is gone
        // and neu is not registered twice.
        assertEquals(Arrays.asList("new1"), log);
    }

    @Test
    public void viewTransitionEndsThenEffectCompletes() {
        View child = new View(ctx);
        FrameLayout vg = new FrameLayout(ctx) {
            @Override public void endViewTransition(View v) { log.add(v); super.endViewTransition(v); }
        };
        androidx.fragment.app.SpecialEffect.Controller c = new androidx.fragment.app.SpecialEffect.Controller() {
            @Override public void c(androidx.fragment.app.SpecialEffect e) { log.add(e); }
        };
        androidx.fragment.app.SpecialEffect effect = new androidx.fragment.app.SpecialEffect(new androidx.fragment.app.SpecialEffect.Op(c));
        log.clear();
        // The container's endViewTransition must be called for the child before the controller's
        // overridden c receives the effect, as the logged order child then effect shows.
        new TaskRunner(vg, child, effect, 16).run();
        assertEquals(Arrays.asList(child, effect), log);
    }

    /**
     * The fragment logs its name each time its enter-transition callback is read and returns null
     * as that callback.
     */
    static androidx.fragment.app.FragmentStateManager frag(String n) {
        return new androidx.fragment.app.FragmentStateManager(new Fragment() {
            @Override public android.app.SharedElementCallback getEnterTransitionCallback() { log.add(n); return null; }
        });
    }

    @Test
    public void enterTransitionCallbackSource() {
        log.clear();
        new TaskRunner(frag("recv"), frag("pay"), new androidx.fragment.app.TransitionEffect(true), 17).run();
        new TaskRunner(frag("recv"), frag("pay"), new androidx.fragment.app.TransitionEffect(false), 17).run();
        // With the flag true the callback is expected to be read from the second fragment, with
        // false from the first, giving pay then recv.
        assertEquals(Arrays.asList("pay", "recv"), log);
    }

    @Test
    public void keyUpSentWithEventTime() {
        KeyResponder r = (down, phys, logical, t) -> log.addAll(Arrays.asList(down, phys, logical, t));
        log.clear();
        // The KeyEvent's first two arguments are downTime 100 and eventTime 1234; the responder
        // must get false for ACTION_UP, the pressed state's 7 and 9 as longs, and 1234 rather than
        // the down time.
        new TaskRunner(r, new KeyPressState(7, 9), new KeyEvent(100, 1234, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0), 26).run();
        assertEquals(Arrays.asList(false, 7L, 9L, 1234L), log);
    }

    @Test
    public void reportWorkGoesToWorker() {
        ReportingWorker w = new ReportingWorker();
        // reportWork is expected to pass the input's id to the worker and return true.
        assertEquals(true, new MultiCallback(w, 0).reportWork(new WorkerInput("id")));
        assertEquals(Arrays.asList("id"), w.reported);
    }

    @Test
    public void executeHandsRunnableToExecutor() {
        log.clear();
        new PluginHandler(new Z2.HandlerExecutor(Looper.getMainLooper()), null, null).execute(() -> log.add("ran"));
        // The runnable is only posted; nothing runs until the main looper is idled.
        assertTrue(log.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ran"), log);
    }

    @Test
    public void invokeRegistersOnSinkAndSetsListener() {
        events.EventSink sink = new events.EventSink();
        Object l = new events.ListenerRegistration(), r = new sampling.SensorRequest(), st = new events.StreamRequest();
        new MultiCallback(l, 0).invoke(sink);
        new MultiCallback(r, 1).invoke(sink);
        new MultiCallback(new ServiceConfig(40), 2).invoke(sink);
        new MultiCallback(st, 3).invoke(sink);
        // The trailing values 0 to 3 are expected to send each argument to a different part of the
        // sink: listeners, requests, the sample rate from ServiceConfig (40) and streams.
        assertEquals(List.of(l), sink.listeners);
        assertEquals(List.of(r), sink.requests);
        assertEquals(List.of(st), sink.streams);
        assertEquals(40, sink.sampleRate);
        SensorState s = new SensorState();
        SensorListener sl = new SensorListener() {};
        // With a SensorState, 5 sets its listener and 4 its current value.
        new MultiCallback(sl, 5).invoke(s);
        assertSame(sl, s.listener);
        new MultiCallback(new SensorValue(2f), 4).invoke(s);
        assertEquals(2f, s.current, 0);
    }
}
