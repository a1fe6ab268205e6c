/*
 * Callback run when lock task mode starts.
 */
package kioskmode;

public interface KioskModeHandler {
    void onLockTaskStarted();
}
