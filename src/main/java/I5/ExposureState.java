/*
 * Reports whether a camera supports exposure compensation by reading the AE compensation range
 * from the wrapped characteristics.
 */
package I5;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

// Exposure state; v is the characteristics (y.CameraCharacteristicsCompat).
public class ExposureState {
    public final Object v;

    public ExposureState(y.CameraCharacteristicsCompat characteristics) {
        v = characteristics;
    }

    public boolean j() {
        Range<Integer> range = (Range<Integer>) ((y.CameraCharacteristicsCompat) v).a(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        // A missing range or [0, 0] gives false; [-12, 12] gives true.
        return range != null && (range.getLower() != 0 || range.getUpper() != 0);
    }
}
