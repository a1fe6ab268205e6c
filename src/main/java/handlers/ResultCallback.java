/*
 * Single-method callback that takes one untyped value.
 */
package handlers;

public interface ResultCallback {
    void invoke(Object value);
}
