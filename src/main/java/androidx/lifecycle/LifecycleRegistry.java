/*
 * Tracks a lifecycle state and notifies the registered observers when e moves it.
 */
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    final LifecycleOwner owner;
    final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
    State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void e(Event event) {
        // The state changes before observers run, so an observer calling getCurrentState sees the
        // new state.
        state = event.getTargetState();
        // Each observer is cast to LifecycleEventObserver; the copy-on-write list lets observers
        // add or remove during dispatch.
        for (LifecycleObserver o : observers) ((LifecycleEventObserver) o).onStateChanged(owner, event);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }
}
