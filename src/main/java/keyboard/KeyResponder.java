/*
 * Receives key events as direction, physical code, logical code and timestamp.
 */
package keyboard;

public interface KeyResponder {
    void sendKeyEvent(boolean isDown, long physicalKey, long logicalKey, long timestamp);
}
