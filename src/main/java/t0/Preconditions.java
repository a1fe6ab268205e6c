/*
 * Static checks: g throws IllegalStateException when the condition is false, and f throws
 * NullPointerException on null and otherwise returns the value unchanged.
 */
package t0;

public class Preconditions {
    public static void g(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }

    public static Object f(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
