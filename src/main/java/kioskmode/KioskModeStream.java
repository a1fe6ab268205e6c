package kioskmode;

import android.app.ActivityManager;
import android.content.Context;
import y6.h_2;
import y6.i_2;

// The plug-in's kiosk-mode event stream: a listener is sent the device's lock-task state when lock task starts.
public class KioskModeStream implements KioskModeHandler, i_2 {
    private final Context context;
    private h_2 events;

    public KioskModeStream(Context context) {
        this.context = context;
    }

    @Override
    public void h(Object arguments, h_2 events) {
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
