/*
 * k throws IllegalStateException on null and otherwise returns the value; e throws
 * IllegalArgumentException when false.
 */
package X0;

public class Assertions {
    public static Object k(Object value) {
        if (value == null) throw new IllegalStateException();
        return value;
    }

    public static void e(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }
}
