/*
 * Keeps one ErrorCallback, fixed at construction.
 */
package errors;

public class ErrorCallbackHolder {
    public final ErrorCallback callback;

    public ErrorCallbackHolder(ErrorCallback callback) {
        this.callback = callback;
    }
}
