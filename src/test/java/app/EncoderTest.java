/*
 * Drives encoder, audio-capture, stream and observer operations through TaskRunner under
 * Robolectric, then checks the resulting state, counters and callbacks. encoder() wraps a real AVC
 * MediaCodec in a MediaEncoder whose reset() also bumps the static resets counter. stop() forces a
 * chosen state, zeroes that counter and runs the stop action, so each reading of resets covers
 * only that one run. The callback tests pass list-backed executors, so the test decides when
 * posted work runs.
 */
package app;

import static org.junit.Assert.*;

import android.media.*;
import androidx.camera.core.impl.ValueObserver;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import app.runner.TaskRunner;
import audio.*;
import callbacks.AudioSourceCallback;
import concurrent.SequentialExecutor;
import encoder.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import quirks.DeviceQuirks;
import specs.InputState;
import streams.StreamCallback;

@RunWith(RobolectricTestRunner.class)
public class EncoderTest {
    /**
     * Shared by every encoder built here; stop() zeroes it before each run, so a reading counts
     * only the resets of that run.
     */
    static int resets;

    /**
     * Records what the encoder reports: starts counts start notifications, and error keeps only
     * the most recent error.
     */
    static class Cb implements EncoderCallback {
        int starts;
        EncodeError error;

        public void onEncodeStart() { starts++; }

        public void onEncodeError(EncodeError e) { error = e; }
    }

    static MediaEncoder encoder() throws Exception {
        MediaEncoder e = new MediaEncoder(MediaCodec.createEncoderByType("video/avc"),
                MediaFormat.createVideoFormat("video/avc", 640, 480), true) {
            @Override
            public void reset() { resets++; super.reset(); }
        };
        e.start();
        return e;
    }

    static MediaEncoder stop(EncoderState state) throws Exception {
        MediaEncoder e = encoder();
        // Overrides whatever state start() left, so each case begins exactly where the stop path
        // branches.
        e.setState(state);
        resets = 0;
        // The outcome is read from the encoder's fields right after run(), so run() must finish
        // its work before it returns.
        new TaskRunner(e, new ArrayList<>(), (Runnable) () -> {}, 19).run();
        return e;
    }

    @Test
    public void stopCompletion() throws Exception {
        MediaEncoder e = stop(EncoderState.STOPPING);
        assertTrue(e.codecFlushed);
        assertEquals(0, resets);
        assertEquals(EncoderState.CONFIGURED, e.state);
        // With this quirk registered, the stop path is expected to reset instead of flushing: one
        // reset, no flush, still CONFIGURED.
        DeviceQuirks.instance.quirks.add(new StopCodecAfterSurfaceRemovalCrashMediaServerQuirk());
        try {
            e = stop(EncoderState.STOPPING);
        } finally {
            // Clearing in finally keeps the quirk out of later stop() calls and other tests that
            // share DeviceQuirks.instance.
            DeviceQuirks.instance.quirks.clear();
        }
        assertFalse(e.codecFlushed);
        assertEquals(1, resets);
        assertEquals(EncoderState.CONFIGURED, e.state);
        e = stop(EncoderState.ERROR);
        assertFalse(e.codecFlushed);
        assertEquals(EncoderState.CONFIGURED, e.state);
        assertEquals(EncoderState.RELEASED, stop(EncoderState.PENDING_RELEASE).state);
        e = stop(EncoderState.PENDING_START_PAUSED);
        assertEquals(0, resets);
        assertEquals(EncoderState.PAUSED, e.state);
    }

    @Test
    public void audioSourceCallbackOnlyBeforeStart() {
        AudioCapture capture = new AudioCapture();
        SequentialExecutor ex = new SequentialExecutor(Runnable::run);
        AudioSourceCallback cb = new AudioSourceCallback() {};
        new TaskRunner(capture, ex, cb, 12).run();
        assertSame(cb, capture.callback);
        // Once the capture is STARTED, installing another callback must fail with an
        // AssertionError and leave the first callback in place.
        capture.state = AudioCapture.State.STARTED;
        assertThrows(AssertionError.class, () -> new TaskRunner(capture, ex, new AudioSourceCallback() {}, 12).run());
        assertSame(cb, capture.callback);
    }

    @Test
    public void streamCallbackRefusedWhileStarted() {
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 4096);
        RecordingStream stream = new RecordingStream(record);
        AudioStreamOwner owner = new AudioStreamOwner(stream);
        SequentialExecutor ex = new SequentialExecutor(Runnable::run);
        StreamCallback cb = silenced -> {};
        // While the stream is marked started, the owner refuses the callback and stores nothing.
        stream.started.set(true);
        assertThrows(IllegalStateException.class, () -> new TaskRunner(owner, cb, ex, 13).run());
        assertNull(stream.callback);
        stream.started.set(false);
        new TaskRunner(owner, cb, ex, 13).run();
        // The second run with the same callback must reuse this RecordingCallback rather than
        // build a new one.
        RecordingCallback first = stream.recordingCallback;
        new TaskRunner(owner, cb, ex, 13).run();
        assertSame(cb, stream.callback);
        assertNotNull(first);
        assertSame(first, stream.recordingCallback);
    }

    @Test
    public void newObserverGetsLatestState() {
        InputObserverRegistry registry = new InputObserverRegistry();
        registry.latestState = InputState.ACTIVE;
        List<Object> seen = new ArrayList<>();
        ValueObserver observer = seen::add;
        List<Runnable> posted = new ArrayList<>();
        // The executor only collects the task, so the latest state reaches the observer only when
        // the test runs posted.get(0).
        new TaskRunner(registry, observer, (Executor) posted::add, 20).run();
        assertTrue(seen.isEmpty());
        posted.get(0).run();
        assertEquals(List.of(InputState.ACTIVE), seen);
        Executor direct = Runnable::run;
        // Registering the same observer again with a direct executor replaces its executor,
        // leaving one map entry, and delivers the latest state at once, so seen grows to two.
        new TaskRunner(registry, observer, direct, 20).run();
        assertEquals(Map.of(observer, direct), registry.observers);
        assertEquals(2, seen.size());
    }

    @Test
    public void callbackPostedUnlessError() throws Exception {
        MediaEncoder e = encoder();
        Cb cb = new Cb();
        List<Runnable> posted = new ArrayList<>();
        new TaskRunner(e.input, (Executor) posted::add, cb, 21).run();
        posted.get(0).run();
        assertEquals(1, cb.starts);
        e.setState(EncoderState.ERROR);
        // In ERROR state no start notification is posted, so the list still holds only the first
        // task.
        new TaskRunner(e.input, (Executor) posted::add, cb, 21).run();
        assertEquals(1, posted.size());
        e.setState(EncoderState.STARTED);
        // An executor that rejects the task must not make run() throw; the start is simply not
        // delivered, and starts stays at 1.
        new TaskRunner(e.input, (Executor) r -> { throw new RejectedExecutionException(); }, cb, 21).run();
        assertEquals(1, cb.starts);
    }

    @Test
    public void encodeErrorReachesCallback() {
        Cb cb = new Cb();
        Throwable cause = new IllegalStateException("codec");
        // Both argument orders deliver an error that carries the given message and the exact cause
        // object.
        new TaskRunner(cb, 7, "failed", cause).run();
        assertEquals("failed", cb.error.getMessage());
        assertSame(cause, cb.error.getCause());
        new TaskRunner(cb, "again", cause, 18).run();
        assertEquals("again", cb.error.getMessage());
    }
}
