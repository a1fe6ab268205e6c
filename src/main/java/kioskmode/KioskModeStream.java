package kioskmode;

import android.app.ActivityManager;
import android.content.Context;
import y6.EventSink;
import y6.StreamHandler;

// The plug-in's kiosk-mode event stream: a listener is sent the device's lock-task state when lock task starts.
public class KioskModeStream implements KioskModeHandler, StreamHandler {
    private final Context context;
    private EventSink events;

    public KioskModeStream(Context context) {
        this.context = context;
    }

    @Override
    public void h(Object arguments, EventSink events) {
        this.events = events;
    }

    @Override
    public void onCancel() {
        events = null;
    }

    @Override
    public void onLockTaskStarted() {
        if (events != null) {
            events.success(context.getSystemService(ActivityManager.class).getLockTaskModeState());
        }
    }
}
