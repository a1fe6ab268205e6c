/*
 * Forwards an event straight to an activity's LifecycleRegistry; activities without one, and a
 * null activity, are skipped without error.
 */
package androidx.lifecycle;

import android.app.Activity;

public class ActivityLifecycleDispatcher {
    public static void d(Activity activity, Lifecycle.Event event) {
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) ((LifecycleRegistry) lifecycle).e(event);
        }
    }
}
