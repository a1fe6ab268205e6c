package y;

import android.hardware.camera2.CameraCharacteristics;

public class i_2 {
    final CameraCharacteristics c;

    public i_2(CameraCharacteristics characteristics) {
        c = characteristics;
    }

    public Object a(CameraCharacteristics.Key key) {
        return c.get(key);
    }
}
