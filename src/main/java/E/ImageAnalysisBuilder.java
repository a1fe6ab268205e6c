/*
 * Holds a fresh mutable options bundle; the constructor's int argument is ignored.
 */
package E;

public class ImageAnalysisBuilder {
    public final androidx.camera.core.impl.MutableOptionsBundle t = new androidx.camera.core.impl.MutableOptionsBundle();

    public ImageAnalysisBuilder(int kind) {
    }
}
