/*
 * Mutable sensor state: a listener, two integer offsets and a current float value.
 */
package state;

import app.plugin.callbacks.SensorListener;

public class SensorState {
    public SensorListener listener;
    public int offsetX;
    public int offsetY;
    public float current;
}
