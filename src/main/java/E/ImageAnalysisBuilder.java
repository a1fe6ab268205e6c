package E;

public class ImageAnalysisBuilder {
    public final androidx.camera.core.impl.n0_2 t = new androidx.camera.core.impl.n0_2();

    public ImageAnalysisBuilder(int kind) {
    }
}
