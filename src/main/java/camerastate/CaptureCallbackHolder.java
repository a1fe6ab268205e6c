/*
 * Declares an empty interface with no methods to implement.
 */
package camerastate;

public interface CaptureCallbackHolder {
}
