/*
 * Shared state for one AudioRecord: atomic started, released and silenced flags, the stream
 * callback with its executor, and the registered recording callback.
 */
package audio;

import android.media.AudioRecord;
import concurrent.SequentialExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import streams.StreamCallback;

public class RecordingStream {
    public final AtomicBoolean started = new AtomicBoolean();
    final AtomicBoolean released = new AtomicBoolean();
    /**
     * Starts false, so the first report of silencing counts as a change.
     */
    final AtomicBoolean silenced = new AtomicBoolean();
    public StreamCallback callback;
    public SequentialExecutor callbackExecutor;
    public RecordingCallback recordingCallback;
    public final AudioRecord audioRecord;

    public RecordingStream(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    public void checkNotReleased() {
        // Once released is set, every call guarded by this check throws.
        if (released.get()) throw new IllegalStateException("AudioStream has been released.");
    }
}
