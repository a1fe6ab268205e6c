package I5;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

// Exposure state; v is the characteristics (y.i_2).
public class g_2 {
    public final Object v;

    public g_2(y.i_2 characteristics) {
        v = characteristics;
    }

    public boolean j() {
        Range<Integer> range = (Range<Integer>) ((y.i_2) v).a(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        return range != null && (range.getLower() != 0 || range.getUpper() != 0);
    }
}
