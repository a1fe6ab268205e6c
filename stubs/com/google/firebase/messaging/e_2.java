// Stand-in for Firebase Messaging's notification helper: request codes and the icon check.
package com.google.firebase.messaging;

import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.os.Build;
import java.util.concurrent.atomic.AtomicInteger;

public class e_2 {
    public static final AtomicInteger a = new AtomicInteger((int) android.os.SystemClock.elapsedRealtime());

    // An adaptive icon crashes notifications on API 26, so it is refused there.
    public static boolean a(Resources res, int id) {
        try {
            return !(Build.VERSION.SDK_INT == 26 && res.getDrawable(id, null) instanceof AdaptiveIconDrawable);
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }
}
