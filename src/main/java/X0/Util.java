/*
 * Holds the SDK level and a lower-bound binary search over sorted longs.
 */
package X0;

import android.os.Build;

public class Util {
    public static int a = Build.VERSION.SDK_INT;

    public static int b(long[] sorted, long v, boolean inclusive) {
        int lo = 0, hi = sorted.length;
        while (lo < hi) {
            int mid = (lo + hi) >>> 1;
            // For [1,3,3,5] and v=3, inclusive gives 1 and exclusive gives 3.
            if (sorted[mid] < v || !inclusive && sorted[mid] == v) lo = mid + 1;
            else hi = mid;
        }
        return lo;
    }
}
