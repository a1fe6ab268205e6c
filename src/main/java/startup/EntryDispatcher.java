/*
 * Callback that receives a capture callback holder together with one map entry.
 */
package startup;

import camerastate.CaptureCallbackHolder;
import java.util.Map;

public interface EntryDispatcher {
    void dispatch(CaptureCallbackHolder holder, Map.Entry entry);
}
