/*
 * Robolectric tests that run TaskRunner with different kind numbers and check what each one does.
 * The cases cover closed-state gates, entry dispatch, surface request replacement and ignoring,
 * cancelling a surface update, and reporting a camera provider to Dart. The last cases check the
 * screen flash expiry and providing a surface from a texture producer.
 */
package app;

import static org.junit.Assert.*;

import android.util.Size;
import androidx.camera.core.impl.ValidSessionConfig;
import androidx.camera.core.impl.Timebase;
import app.imaging.DelegatingHandler;
import app.plugin.callbacks.MultiCallback;
import app.runner.TaskRunner;
import cameradevice.DeviceController;
import camerastate.CameraController;
import camerastate.CaptureCallbackHolder;
import concurrency.Completer;
import concurrency.ResultFuture;
import defaults.DefaultHandler;
import engine.SurfaceRequest;
import firebasecore.PigeonResult;
import futures.ChainedFuture;
import com.google.firebase.messaging.u_2;
import io.flutter.plugins.camerax.a0_2;
import internal.ScreenFlashTask;
import io.flutter.view.TextureRegistry;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import recorder.EncoderSession;
import recorder.SessionState;
import recorder.SurfaceRequestHandler;
import recorder.VideoRecorder;
import surface.SurfaceRequestHandle;

@RunWith(RobolectricTestRunner.class)
public class CameraTasksTest {
    /**
     * Kinds 5 and 7 choose between the two runnables depending on the closed flag, and kind 6
     * passes its two arguments on to the dispatcher in order.
     */
    @Test
    public void closedGatesAndEntryDispatch() {
        List<String> ran = new ArrayList<>();
        Runnable p = () -> ran.add("payload"), x = () -> ran.add("extra");
        CameraController camera = new CameraController();
        DeviceController device = new DeviceController();
        // Traced against the list asserted below: open camera runs extra, closed camera runs
        // payload, closed device runs payload, and open device runs extra.
        new TaskRunner(camera, p, x, 5).run();
        camera.closed = true;
        new TaskRunner(camera, p, x, 5).run();
        device.closed = true;
        new TaskRunner(device, p, x, 7).run();
        device.closed = false;
        new TaskRunner(device, p, x, 7).run();
        assertEquals(List.of("extra", "payload", "payload", "extra"), ran);

        CaptureCallbackHolder holder = new CaptureCallbackHolder() {};
        Map.Entry entry = new AbstractMap.SimpleEntry<>("cb", "exec");
        List<Object> got = new ArrayList<>();
        startup.EntryDispatcher dispatcher = (h, e) -> { got.add(h); got.add(e); };
        // Kind 6 hands the holder and then the entry to the dispatcher, unchanged.
        new TaskRunner(dispatcher, holder, entry, 6).run();
        assertEquals(List.of(holder, entry), got);
    }

    /**
     * Kind 9 on a recorder with a pending request: the pending request is declined, the newer
     * request and its timebase are stored, and a fresh READY session is built for it.
     */
    @Test
    public void newerSurfaceRequestReplacesPendingOne() {
        VideoRecorder recorder = new VideoRecorder(new DefaultHandler(), Runnable::run, null, null);
        EncoderSession first = recorder.encoderSession;
        SurfaceRequestHandle pending = new SurfaceRequestHandle(), next = new SurfaceRequestHandle();
        recorder.latestSurfaceRequest = pending;
        new TaskRunner(recorder, next, Timebase.UPTIME, 9).run();
        // Declining marks the old request serviced, so it cannot be declined again.
        assertTrue(pending.isServiced());
        assertSame(next, recorder.latestSurfaceRequest);
        assertSame(Timebase.UPTIME, recorder.sourceTimebase);
        EncoderSession session = recorder.encoderSession;
        assertNotSame(first, session);
        assertSame(next, session.surfaceRequest);
        assertEquals(SessionState.READY, session.state);
    }

    /**
     * Kind 10 only logs when a request is already serviced or is the one the current INITIALIZING
     * session holds.
     */
    @Test
    public void servicedOrCurrentRequestIsOnlyLogged() {
        VideoRecorder recorder = new VideoRecorder(new DefaultHandler(), Runnable::run, null, null);
        EncoderSession session = recorder.encoderSession;
        SurfaceRequestHandle serviced = new SurfaceRequestHandle();
        serviced.serviced = true;
        new TaskRunner(new SurfaceRequestHandler(recorder), serviced, Timebase.UPTIME, 10).run();
        SurfaceRequestHandle current = new SurfaceRequestHandle();
        session.state = SessionState.INITIALIZING;
        session.surfaceRequest = current;
        // The second case matches the session's own request, so the session must stay the same
        // object and the request must not be declined.
        new TaskRunner(new SurfaceRequestHandler(recorder), current, Timebase.UPTIME, 10).run();
        assertSame(session, recorder.encoderSession);
        assertFalse(current.isServiced());
        // Both ignored requests must have produced exactly one Recorder log line each that starts
        // with Ignore the SurfaceRequest.
        assertEquals(2, ShadowLog.getLogsForTag("Recorder").stream()
                .filter(l -> l.msg.startsWith("Ignore the SurfaceRequest")).count());
    }

    /**
     * Kind 11 must set the cancelled flag and remove the listener from both config lists.
     */
    @Test
    public void surfaceUpdateCancel() {
        ValidSessionConfig config = new ValidSessionConfig();
        Object listener = new recorder.SurfaceUpdateListener() {};
        config.b.f.add(listener);
        config.e.add(listener);
        AtomicBoolean cancelled = new AtomicBoolean();
        new TaskRunner(cancelled, config, listener, 11).run();
        assertTrue(cancelled.get());
        assertTrue(config.b.f.isEmpty() && config.e.isEmpty());
    }

    /**
     * Kind 24 on a host with an instance manager: two runs with the same resolved future send one
     * create message and return the same id, and a failed future reports an error.
     */
    @Test
    public void cameraProviderToDart() {
        List<Object> sent = new ArrayList<>(), got = new ArrayList<>();
        platform.BinaryMessengerHandle messenger = (ch, msg, reply) -> sent.add(ch);
        u_2 host = new u_2(messenger, "host", new platform.DefaultMessageCodec(), null);
        a0_2 manager = new a0_2();
        // The host needs this manager before running, because the expected id is read back from it
        // with manager.e.
        host.u = manager;
        ChainedFuture future = new ChainedFuture(), failed = new ChainedFuture();
        Object provider = new cameraprovider.CameraProviderHandle();
        future.set(provider);
        // The error that reaches result.error is an ExecutionException, not the
        // IllegalStateException set on the future.
        failed.setException(new IllegalStateException());
        PigeonResult result = new PigeonResult() {
            public void success(Object r) { got.add(r); }
            public void error(Exception e) { got.add(e.getClass()); }
        };
        for (ChainedFuture f : List.of(future, future, failed)) new TaskRunner(host, f, result, 24).run();
        assertEquals(List.of("dev.flutter.pigeon.ProcessCameraProviderFlutterApi.create"), sent);
        Long id = manager.e(provider);
        assertEquals(List.of(id, id, java.util.concurrent.ExecutionException.class), got);
    }

    /**
     * The screen flash task passes the listener through with an expiry three seconds after the
     * current time, and the completer finishes with null.
     */
    @Test
    public void screenFlashExpiresThreeSecondsAfterNow() throws Exception {
        long[] expiry = new long[1];
        Object[] seen = new Object[1];
        ScreenFlashTask task = new ScreenFlashTask((t, l) -> { expiry[0] = t; seen[0] = l; });
        flash.ScreenFlashListener listener = new flash.ScreenFlashListener() {};
        ResultFuture done = new ResultFuture();
        long before = System.currentTimeMillis();
        new TaskRunner(task, new AtomicReference<>(listener), new Completer(done), -1).run();
        long after = System.currentTimeMillis();
        // Expiry must fall between the time before the run plus 3000 ms and the time after plus
        // 3000 ms; for example, with before 1000 and after 1005 it must lie in 4000 to 4005.
        assertTrue(expiry[0] >= before + 3000 && expiry[0] <= after + 3000);
        assertSame(listener, seen[0]);
        assertNull(done.get());
    }

    /**
     * MultiCallback kind 0 sizes the producer to the request, sets a DelegatingHandler as its
     * callback, and hands over the producer's surface.
     */
    @Test
    public void provideSurface() {
        TextureRegistry.SurfaceProducer producer = new TextureRegistry.SurfaceProducer();
        SurfaceRequest request = new SurfaceRequest(new Size(640, 480));
        new MultiCallback(producer, 0).provideSurface(request);
        assertEquals(640, producer.width);
        assertEquals(480, producer.height);
        assertTrue(producer.callback instanceof DelegatingHandler);
        assertSame(producer.getSurface(), request.surface);
        // Running the release callback must leave the provided surface invalid.
        request.releaseCallback.accept(null);
        assertFalse(request.surface.isValid());
    }
}
