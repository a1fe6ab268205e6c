/*
 * Static pass-throughs to Context: receiver registration with flags, color lookup, a permission
 * check and the main-thread executor.
 */
package j0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;
import java.util.concurrent.Executor;

public class ContextCompat {
    public static Intent registerReceiver(Context c, BroadcastReceiver r, IntentFilter f, int flags) {
        return c.registerReceiver(r, f, flags);
    }

    public static int getColor(Context c, int id) {
        return c.getColor(id);
    }

    public static int checkSelfPermission(Context c, String permission) {
        // Checks against this process's own pid and uid and returns the platform's
        // PERMISSION_GRANTED or PERMISSION_DENIED.
        return c.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static Executor getMainExecutor(Context c) {
        return c.getMainExecutor();
    }
}
