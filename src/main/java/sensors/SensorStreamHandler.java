/*
 * Binds the default sensor of one type to a new listener, registered at the chosen sampling
 * period.
 */
package sensors;

import android.hardware.Sensor;
import android.hardware.SensorManager;

public class SensorStreamHandler {
    public final SensorManager sensorManager;
    public final Sensor sensor;
    /**
     * Defaults to the normal delay; a change only takes effect if it is made before listen.
     */
    public int samplingPeriod = SensorManager.SENSOR_DELAY_NORMAL;
    public SensorStreamListener listener;

    public SensorStreamHandler(SensorManager sensorManager, int sensorType) {
        this.sensorManager = sensorManager;
        // getDefaultSensor returns null when the device has no sensor of this type.
        sensor = sensorManager.getDefaultSensor(sensorType);
    }

    public void listen() {
        listener = new SensorStreamListener();
        sensorManager.registerListener(listener, sensor, samplingPeriod);
    }
}
