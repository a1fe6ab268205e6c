/*
 * Callback that is handed a single value of any type.
 */
package values;

public interface ValueCallback {
    void invoke(Object value);
}
