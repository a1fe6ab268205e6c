/*
 * Reports whether the calling thread is the one running the main looper.
 */
package surface;

import android.os.Looper;

public class ThreadChecks {
    public static boolean isMainThread() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
