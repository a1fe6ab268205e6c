// Stand-in for CameraX's image-output config (option keys and validation).
package androidx.camera.core.impl;

public class g0_2 {
    public static final Object m = "camerax.core.imageOutput.targetRotation";
    public static final Object t = "camerax.core.imageOutput.resolutionSelector";

    public static void m(d0_2 config) {
        Object rotation = config.a.a.get(m);
        if (rotation != null && ((int) rotation < 0 || (int) rotation > 3)) {
            throw new IllegalArgumentException("Invalid target rotation: " + rotation);
        }
    }
}
