package recorder;

import androidx.camera.core.impl.q0_2;
import specs.InputState;

public final class ObserverNotifyTask implements Runnable {
    final q0_2 observer;
    final InputState state;

    public ObserverNotifyTask(int kind, q0_2 observer, InputState state) {
        this.observer = observer;
        this.state = state;
    }

    @Override
    public void run() {
        observer.a(state);
    }
}
