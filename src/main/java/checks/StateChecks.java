/*
 * Throws IllegalStateException with the given message when the condition is false.
 */
package checks;

public class StateChecks {
    public static void checkState(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
