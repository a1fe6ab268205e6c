/*
 * Lifecycle states of an encoder session; a failed configuration sets RELEASED.
 */
package recorder;

public enum SessionState {
    NOT_INITIALIZED, INITIALIZING, PENDING_RELEASE, READY, RELEASED
}
