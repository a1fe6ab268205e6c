/*
 * Runnable that hands the stored input state to observer.a when run, so the notification can be
 * queued on an executor.
 */
package recorder;

import androidx.camera.core.impl.ValueObserver;
import specs.InputState;

public final class ObserverNotifyTask implements Runnable {
    final ValueObserver observer;
    final InputState state;

    public ObserverNotifyTask(int kind, ValueObserver observer, InputState state) {
        this.observer = observer;
        this.state = state;
    }

    @Override
    public void run() {
        observer.a(state);
    }
}
