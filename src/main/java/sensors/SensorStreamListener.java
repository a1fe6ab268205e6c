/*
 * Keeps a copy of the newest sensor event's values and ignores accuracy changes.
 */
package sensors;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class SensorStreamListener implements SensorEventListener {
    public float[] values;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Cloned because the platform may reuse the event's array for later events.
        values = event.values.clone();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
