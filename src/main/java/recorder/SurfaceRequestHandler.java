/*
 * Wraps the recorder so surface-request tasks and configure callbacks can reach it.
 */
package recorder;

public class SurfaceRequestHandler {
    public final VideoRecorder recorder;

    public SurfaceRequestHandler(VideoRecorder recorder) {
        this.recorder = recorder;
    }
}
