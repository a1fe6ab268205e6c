/*
 * Holds the capture state, starting at CONFIGURED, plus an audio-source callback and the
 * sequential executor it runs on.
 */
package audio;

import callbacks.AudioSourceCallback;
import concurrent.SequentialExecutor;

public class AudioCapture {
    public enum State { CONFIGURED, STARTED, RELEASED }

    public State state = State.CONFIGURED;
    public SequentialExecutor callbackExecutor;
    public AudioSourceCallback callback;
}
