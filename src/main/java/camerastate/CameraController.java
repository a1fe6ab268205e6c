/*
 * Holds a single public closed flag, false until a caller sets it.
 */
package camerastate;

public class CameraController {
    public boolean closed;
}
