package encoder;

import androidx.camera.core.impl.q0_2;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import specs.InputState;

public class InputObserverRegistry {
    public final Map<q0_2, Executor> observers = new HashMap<>();
    public InputState latestState = InputState.INACTIVE;
}
