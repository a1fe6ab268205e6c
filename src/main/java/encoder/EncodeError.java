/*
 * Checked exception for encoder failures, carrying a message and the underlying cause.
 */
package encoder;

public class EncodeError extends Exception {
    public EncodeError(String message, Throwable cause) {
        super(message, cause);
    }
}
