/*
 * Pairs a CameraStateType with a StateError; both fields are final.
 */
package E;

public class CameraState {
    public final CameraStateType a;
    public final StateError b;

    public CameraState(CameraStateType type, StateError error) {
        a = type;
        b = error;
    }
}
