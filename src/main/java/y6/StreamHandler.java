/*
 * Stream handler interface: h takes arguments and an event sink, and onCancel takes nothing.
 */
package y6;

public interface StreamHandler {
    void h(Object arguments, EventSink events);

    void onCancel();
}
