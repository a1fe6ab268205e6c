/*
 * Wraps one integer error code, fixed at construction, for CameraState.
 */
package E;

public class StateError {
    public final int a;

    public StateError(int code) {
        a = code;
    }
}
