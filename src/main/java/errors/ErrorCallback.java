/*
 * Callback that takes an error message string.
 */
package errors;

public interface ErrorCallback {
    void invoke(String message);
}
