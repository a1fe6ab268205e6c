/*
 * Single-method callback that takes one untyped value.
 */
package consumers;

public interface ConsumerCallback {
    void invoke(Object value);
}
