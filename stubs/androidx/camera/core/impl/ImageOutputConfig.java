// Stand-in for CameraX's image-output config (option keys and validation).
package androidx.camera.core.impl;

public class ImageOutputConfig {
    public static final Object m = "camerax.core.imageOutput.targetRotation";
    public static final Object t = "camerax.core.imageOutput.resolutionSelector";

    public static void m(ImageAnalysisConfig config) {
        Object rotation = config.a.a.get(m);
        if (rotation != null && ((int) rotation < 0 || (int) rotation > 3)) {
            throw new IllegalArgumentException("Invalid target rotation: " + rotation);
        }
    }
}
