package E;

public class D0_2 {
    public final float a, b;

    public D0_2(float minZoomRatio, float maxZoomRatio) {
        a = minZoomRatio;
        b = maxZoomRatio;
    }
}
