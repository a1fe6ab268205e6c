// Stand-in for CameraX's image-analysis config.
package androidx.camera.core.impl;

public class ImageAnalysisConfig {
    public final OptionsBundle a;

    public ImageAnalysisConfig(OptionsBundle options) {
        a = options;
    }
}
