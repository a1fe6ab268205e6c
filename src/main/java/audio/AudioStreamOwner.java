/*
 * Holds one RecordingStream, fixed at construction.
 */
package audio;

public class AudioStreamOwner {
    public final RecordingStream stream;

    public AudioStreamOwner(RecordingStream stream) {
        this.stream = stream;
    }
}
