/*
 * Immutable pair of minimum and maximum zoom ratios, stored as a and b.
 */
package E;

public class ZoomState {
    public final float a, b;

    public ZoomState(float minZoomRatio, float maxZoomRatio) {
        a = minZoomRatio;
        b = maxZoomRatio;
    }
}
