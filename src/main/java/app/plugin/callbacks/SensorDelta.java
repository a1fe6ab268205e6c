/*
 * Immutable pair of integer x and y deltas set at construction.
 */
package app.plugin.callbacks;

public class SensorDelta {
    public final int deltaX;
    public final int deltaY;

    public SensorDelta(int deltaX, int deltaY) {
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }
}
