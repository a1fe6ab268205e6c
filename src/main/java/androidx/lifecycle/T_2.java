package androidx.lifecycle;

import android.app.Activity;

public class T_2 {
    public static void d(Activity activity, Lifecycle.Event event) {
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof w_2) ((w_2) lifecycle).e(event);
        }
    }
}
