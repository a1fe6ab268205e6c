/*
 * Tests messaging, location, Firebase core, analytics and session callbacks under Robolectric.
 * deliver() pushes a receive intent into a created messaging service and waits until the service
 * stops itself with that start id. Each delivery is therefore finished before notifications or
 * received messages are inspected. MultiCallback objects, each built from a target and an integer,
 * are driven through then, onComplete, onFailure, onSuccess and encode. TaskRunner runs Firebase
 * app and analytics work whose results land in TaskCompletionSources.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import app.plugin.callbacks.MultiCallback;
import app.runner.TaskRunner;
import availability.LocationResultHolder;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.*;
import com.google.android.gms.tasks.*;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.sun.net.httpserver.HttpServer;
import crashlytics.CrashlyticsPlugin;
import firebase.AppInstance;
import firebasecore.InitializeAppResponse;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import results.ResultSink;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    /**
     * Runs the task on a new thread and waits for it, for work that fails on the Robolectric main
     * thread.
     */
    static void offMain(Runnable r) throws Exception {
        Thread t = new Thread(r);
        t.start();
        t.join();
    }

    /**
     * Every delivered intent must come back without this extra.
     */
    static final String WAKEFUL = "com.google.firebase.iid.WakeLockHolder.wakefulintent";
    /**
     * Start ids must differ per delivery so the stopSelf id can be matched; the counter keeps
     * rising across tests.
     */
    static int starts;

    public static class Svc extends FirebaseMessagingService {
        final List<String> got = new ArrayList<>();
        @Override public void onMessageReceived(Bundle data) { got.add(data.getString("k")); }
    }

    static Intent deliver(FirebaseMessagingService s, String... kv) throws Exception {
        // The default extras are set first, so key/value pairs given later override them, as when
        // "gcm.n.e" is set to "0".
        Intent i = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("gcm.n.e", "1").putExtra(WAKEFUL, 1);
        for (int n = 0; n < kv.length; n += 2) i.putExtra(kv[n], kv[n + 1]);
        int id = ++starts;
        assertEquals(android.app.Service.START_NOT_STICKY, s.onStartCommand(i, 0, id));
        // Handling may finish on another thread: polling up to 500 times every 10 ms, about five
        // seconds, while idling the main looper gives it time, and the assertion below fails if
        // the matching stopSelf never arrives.
        for (int n = 0; n < 500 && shadowOf(s).getStopSelfId() != id; n++) {
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(id, shadowOf(s).getStopSelfId());
        return i;
    }

    @Test
    public void notificationMessagesArePosted() throws Exception {
        ActivityManager am = RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class);
        // No running processes are reported at first; the foreground case is set up near the end.
        shadowOf(am).setProcesses(Collections.emptyList());
        Svc s = Robolectric.buildService(Svc.class).create().get();
        shadowOf(s.getPackageManager()).getInternalMutablePackageInfo(s.getPackageName()).applicationInfo.targetSdkVersion = 35;
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertFalse(deliver(s, "gcm.n.title", "Hi", "gcm.n.body", "Text", "gcm.n.tag", "t1").hasExtra(WAKEFUL));
        assertEquals(1, shadowOf(nm).size());
        Notification n = shadowOf(nm).getNotification("t1", 0);
        assertEquals("Hi", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Text", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The message names no channel, so the fallback channel is used, created with the name
        // Misc.
        assertEquals("fcm_fallback_notification_channel", n.getChannelId());
        assertEquals("Misc", nm.getNotificationChannel("fcm_fallback_notification_channel").getName());
        // A noui message posts nothing, so the count stays at 1.
        deliver(s, "gcm.n.noui", "1", "gcm.n.title", "No");
        assertEquals(1, shadowOf(nm).size());
        deliver(s, "gcm.n.title", "P", "gcm.n.notification_priority", "3", "gcm.n.tag", "t2");
        // Priority "3" in the message is expected to give priority 0 on the notification, and with
        // no image there is no large icon.
        assertEquals(0, shadowOf(nm).getNotification("t2", 0).priority);
        assertNull(shadowOf(nm).getNotification("t2", 0).getLargeIcon());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A local HTTP server on an ephemeral port serves a 4x4 PNG, so the image URL can be
        // fetched without a network; it is stopped in finally.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/i.png", x -> {
            x.sendResponseHeaders(200, png.size());
            x.getResponseBody().write(png.toByteArray());
            x.close();
        });
        server.start();
        try {
            deliver(s, "gcm.n.title", "Img", "gcm.n.tag", "t3",
                    "gcm.n.image", "http://127.0.0.1:" + server.getAddress().getPort() + "/i.png");
        } finally {
            server.stop(0);
        }
        assertNotNull(shadowOf(nm).getNotification("t3", 0).getLargeIcon());
        ActivityManager.RunningAppProcessInfo fg = new ActivityManager.RunningAppProcessInfo("p", android.os.Process.myPid(), null);
        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so from here the app counts as being
        // in the foreground.
        fg.importance = 100;
        shadowOf(am).setProcesses(List.of(fg));
        // In the foreground the "Fg" message reaches onMessageReceived instead of being posted,
        // and "0" for "gcm.n.e" sends the next one there too; the count stays at the three earlier
        // notifications t1, t2 and t3.
        deliver(s, "gcm.n.title", "Fg", "k", "fg");
        deliver(s, "gcm.n.e", "0", "k", "data");
        assertEquals(List.of("fg", "data"), s.got);
        assertEquals(3, shadowOf(nm).size());
    }

    static String then(Bundle b) {
        try {
            // A MultiCallback with code 0 is used as a Continuation; a thrown message comes back
            // with a "!" prefix, so results and errors compare as strings.
            return (String) ((Continuation<Object, Object>) new MultiCallback(null, 0)).then(Tasks.forResult(b));
        } catch (Exception e) {
            return "!" + e.getMessage();
        }
    }

    static Bundle b(String k, String v) {
        Bundle b = new Bundle();
        b.putString(k, v);
        return b;
    }

    @Test
    public void thenMapsTokenResponses() {
        // registration_id wins over unregistered when both are present.
        Bundle both = b("registration_id", "tok");
        both.putString("unregistered", "u");
        assertEquals("tok", then(both));
        assertEquals("u", then(b("unregistered", "u")));
        // "RST" maps to INSTANCE_ID_RESET, other error text passes through, and an empty or null
        // bundle gives SERVICE_NOT_AVAILABLE.
        assertEquals("!INSTANCE_ID_RESET", then(b("error", "RST")));
        assertEquals("!BAD", then(b("error", "BAD")));
        assertEquals("!SERVICE_NOT_AVAILABLE", then(new Bundle()));
        assertEquals("!SERVICE_NOT_AVAILABLE", then(null));
    }

    @Test
    public void locationServiceStatus() {
        List<Object> got = new ArrayList<>();
        ResultSink sink = new ResultSink() {
            public void success(Object v) { got.add(v); }
            public void error(String code, String m, Object d) { got.add(code); }
            public void notImplemented() {}
        };
        MultiCallback mc = new MultiCallback(new LocationResultHolder(sink), 17);
        mc.onComplete(Tasks.forException(new Exception("x")));
        mc.onComplete(Tasks.forResult(null));
        mc.onComplete(Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(new Status(0),
                new LocationSettingsStates(true, false, false, true, false, false)))));
        // A failed task and a null result both report locationServicesDisabled through error; a
        // real settings response reports true through success.
        assertEquals(Arrays.asList("locationServicesDisabled", "locationServicesDisabled", true), got);
    }

    @Test
    public void firebaseAppConstants() throws Exception {
        AppInstance app = new AppInstance("[DEFAULT]", Map.of("apiKey", "k"));
        FlutterFirebasePluginRegistry.registerPlugin("crashlytics", new CrashlyticsPlugin());
        TaskCompletionSource<Object> main = new TaskCompletionSource<>(), off = new TaskCompletionSource<>();
        // On the test's main thread the run fails with IllegalStateException; the same work
        // succeeds on another thread through offMain.
        new TaskRunner(null, app, main, 2).run();
        assertTrue(main.getTask().getException() instanceof IllegalStateException);
        offMain(new TaskRunner(null, app, off, 2));
        InitializeAppResponse r = (InitializeAppResponse) off.getTask().getResult();
        assertEquals("[DEFAULT]", r.name);
        // Constants are keyed by the registered plugin name, and crashlytics reports collection as
        // enabled for the default app.
        assertEquals(Map.of("crashlytics", Map.of("isCrashlyticsCollectionEnabled", true)), r.pluginConstants);

        TaskCompletionSource<Object> other = new TaskCompletionSource<>();
        new TaskRunner(new CrashlyticsPlugin(), other, new AppInstance("other", Map.of()), 3).run();
        // For the app named "other", the crashlytics plugin returns an empty map of constants.
        assertEquals(Collections.emptyMap(), other.getTask().getResult());
    }

    @Test
    public void analyticsUserId() {
        analytics.AnalyticsPlugin plugin = new analytics.AnalyticsPlugin();
        TaskCompletionSource<Object> none = new TaskCompletionSource<>(), ok = new TaskCompletionSource<>();
        new TaskRunner(plugin, "u1", none, 1).run();
        // Without a FirebaseAnalytics instance the task fails; once one is set, the user id is
        // stored on it.
        assertTrue(none.getTask().getException() instanceof IllegalStateException);
        plugin.analytics = new com.google.firebase.analytics.FirebaseAnalytics();
        new TaskRunner(plugin, "u1", ok, 1).run();
        assertTrue(ok.getTask().isSuccessful());
        assertEquals("u1", plugin.analytics.a.userId);
    }

    @Test
    public void encodeSessionEvent() throws Exception {
        byte[] b = (byte[]) new MultiCallback(null, 0).encode(
                new sessions.SessionEvent(sessions.SessionEvent.Type.SESSION_START, Map.of("id", "\u00e9")));
        // The bytes are decoded as UTF-8, so the é survives the round trip; the event is also
        // logged under the FirebaseSessions tag.
        org.json.JSONObject j = new org.json.JSONObject(new String(b, "UTF-8"));
        assertEquals("SESSION_START", j.getString("event_type"));
        assertEquals("\u00e9", j.getJSONObject("session_data").getString("id"));
        assertEquals("Session Event Type: SESSION_START",
                org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseSessions").get(0).msg);
    }

    @Test
    public void onFailureReportsMessage() {
        List<String> got = new ArrayList<>();
        errors.ErrorCallback cb = got::add;
        // Code 20 with a location holder reports the fixed code errorWhileAcquiringPosition
        // instead of the exception message.
        new MultiCallback(new location.LocationCallbackHolder(null, cb), 20).onFailure(new Exception("x"));
        for (int k : new int[]{23, 0}) {
            MultiCallback mc = new MultiCallback(k == 23 ? new errors.ErrorCallbackHolder(cb) : cb, k);
            mc.onFailure(new Exception("m" + k));
            // An exception without a message reports its class name instead, as the expected list
            // shows.
            mc.onFailure(new IllegalStateException());
        }
        assertEquals(List.of("errorWhileAcquiringPosition", "m23", "java.lang.IllegalStateException",
                "m0", "java.lang.IllegalStateException"), got);
    }

    @Test
    public void onSuccessRoutesResult() {
        List<Object> got = new ArrayList<>();
        values.ValueCallback v = got::add;
        android.location.Location loc = new android.location.Location("gps");
        // Each code routes the success value to its own kind of callback; the settings requester
        // passes on its stored "req" instead of the response.
        new MultiCallback((consumers.ConsumerCallback) got::add, 15).onSuccess("c");
        new MultiCallback(new requesters.LocationSettingsRequester("req", v), 18)
                .onSuccess(new LocationSettingsResponse(new LocationSettingsResult(new Status(0), null)));
        new MultiCallback(new location.LocationCallbackHolder(v, null), 19).onSuccess(loc);
        new MultiCallback((handlers.ResultCallback) got::add, 22).onSuccess("r");
        new MultiCallback(v, 0).onSuccess("v");
        assertEquals(List.of("c", "req", loc, "r", "v"), got);
    }

    @Test
    public void onCompleteFinishesWork() {
        Task<Object> t = Tasks.forResult(null);
        com.google.firebase.messaging.BindRequest req = new com.google.firebase.messaging.BindRequest();
        // Completion finishes the task held by the bind request, and that task succeeds.
        new MultiCallback(req, 10).onComplete(t);
        assertTrue(req.b.getTask().isSuccessful());
        List<Object> got = new ArrayList<>();
        // The proxy implements ScheduledFuture and records each call as its method name followed
        // by its first argument, so cancel(false) shows as cancelfalse.
        Object f = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {java.util.concurrent.ScheduledFuture.class}, (p, m, a) -> got.add(m.getName() + a[0]));
        new MultiCallback(f, 11).onComplete(t);
        new MultiCallback((tasks.TaskCloser) () -> got.add("closed"), 0).onComplete(t);
        assertEquals(List.of("cancelfalse", "closed"), got);
    }
}
