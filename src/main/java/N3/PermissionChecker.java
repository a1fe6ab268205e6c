/*
 * Checks a permission for this process's own pid and uid, mapping every non-zero result to -1.
 */
package N3;

import android.content.Context;
import android.os.Process;

public class PermissionChecker {
    // 0 = granted, -1 = denied.
    public static int d(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == 0 ? 0 : -1;
    }
}
