/*
 * Immutable holder for one float sensor reading, fixed at construction.
 */
package readings;

public class SensorValue {
    public final float value;

    public SensorValue(float value) {
        this.value = value;
    }
}
