/*
 * throwUninitialized always throws, naming the lateinit property in the message.
 */
package kotlinsupport;

public class NullChecks {
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
