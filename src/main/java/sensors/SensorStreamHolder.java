/*
 * Builds five sensor stream handlers over one SensorManager: raw acceleration, linear
 * acceleration, gyroscope, magnetic field and pressure. None of them receives events until its own
 * listen method is called, so each stream can be started on its own.
 */
package sensors;

import android.hardware.Sensor;
import android.hardware.SensorManager;

public class SensorStreamHolder {
    public final SensorStreamHandler accelerometerStreamHandler;
    public final SensorStreamHandler userAccelStreamHandler;
    public final SensorStreamHandler gyroscopeStreamHandler;
    public final SensorStreamHandler magnetometerStreamHandler;
    public final SensorStreamHandler barometerStreamHandler;

    public SensorStreamHolder(SensorManager m) {
        accelerometerStreamHandler = new SensorStreamHandler(m, Sensor.TYPE_ACCELEROMETER);
        // Linear acceleration excludes gravity, unlike the raw accelerometer handler above.
        userAccelStreamHandler = new SensorStreamHandler(m, Sensor.TYPE_LINEAR_ACCELERATION);
        gyroscopeStreamHandler = new SensorStreamHandler(m, Sensor.TYPE_GYROSCOPE);
        magnetometerStreamHandler = new SensorStreamHandler(m, Sensor.TYPE_MAGNETIC_FIELD);
        barometerStreamHandler = new SensorStreamHandler(m, Sensor.TYPE_PRESSURE);
    }
}
