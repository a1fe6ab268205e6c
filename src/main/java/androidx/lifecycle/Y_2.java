package androidx.lifecycle;

public class Y_2 implements Runnable {
    final w_2 registry;
    final Lifecycle.Event event;
    boolean done;

    public Y_2(w_2 registry, Lifecycle.Event event) {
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
