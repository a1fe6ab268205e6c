/*
 * Watches platform recording changes and tells the stream's callback when this stream's silenced
 * state flips.
 */
package audio;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import java.util.List;
import streams.StreamCallback;

public class RecordingCallback extends AudioManager.AudioRecordingCallback {
    final RecordingStream stream;

    public RecordingCallback(RecordingStream stream) {
        this.stream = stream;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        for (AudioRecordingConfiguration config : configs) {
            // Only the config whose session id matches this AudioRecord counts; the loop returns
            // at the first match.
            if (config.getClientAudioSessionId() == stream.audioRecord.getAudioSessionId()) {
                boolean silenced = config.isClientSilenced();
                StreamCallback callback = stream.callback;
                // getAndSet always stores the new state but fires only on a change: false to true
                // notifies with true, and true to true notifies nothing.
                if (stream.silenced.getAndSet(silenced) != silenced && callback != null) {
                    stream.callbackExecutor.execute(() -> callback.onSilenceStateChanged(silenced));
                }
                return;
            }
        }
    }
}
