/*
 * Enumerates the five camera states a CameraState can carry.
 */
package E;

public enum CameraStateType { CLOSED, CLOSING, OPEN, OPENING, PENDING_OPEN }
