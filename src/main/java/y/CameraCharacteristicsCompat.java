/*
 * Wraps camera characteristics; a returns the value stored for the given key, or null when the key
 * has no value.
 */
package y;

import android.hardware.camera2.CameraCharacteristics;

public class CameraCharacteristicsCompat {
    final CameraCharacteristics c;

    public CameraCharacteristicsCompat(CameraCharacteristics characteristics) {
        c = characteristics;
    }

    public Object a(CameraCharacteristics.Key key) {
        return c.get(key);
    }
}
