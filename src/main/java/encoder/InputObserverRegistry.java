/*
 * Maps each ValueObserver to the Executor it is notified on and keeps the latest InputState,
 * starting at INACTIVE. An observer put twice keeps only its last executor.
 */
package encoder;

import androidx.camera.core.impl.ValueObserver;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import specs.InputState;

public class InputObserverRegistry {
    public final Map<ValueObserver, Executor> observers = new HashMap<>();
    public InputState latestState = InputState.INACTIVE;
}
