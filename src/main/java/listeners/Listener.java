/*
 * Single-method callback that takes one memo object.
 */
package listeners;

public interface Listener {
    void invoke(Object memo);
}
