/*
 * Holds a single public closed flag, false until a caller sets it.
 */
package cameradevice;

public class DeviceController {
    public boolean closed;
}
