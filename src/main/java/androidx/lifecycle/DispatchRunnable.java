/*
 * Delivers one event to a registry at most once; after the first run, done makes further runs do
 * nothing.
 */
package androidx.lifecycle;

public class DispatchRunnable implements Runnable {
    final LifecycleRegistry registry;
    final Lifecycle.Event event;
    boolean done;

    public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!done) {
            done = true;
            registry.e(event);
        }
    }
}
