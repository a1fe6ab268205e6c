/*
 * Receives one event at a time for a stream's listener.
 */
package y6;

public interface EventSink {
    void success(Object event);
}
