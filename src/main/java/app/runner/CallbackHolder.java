/*
 * Holds one untyped dispatcher, which ReportFragment casts to ProcessLifecycleOwner.
 */
package app.runner;

public class CallbackHolder {
    public final Object dispatcher;

    public CallbackHolder(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
