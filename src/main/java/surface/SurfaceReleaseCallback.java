package surface;

import android.view.Surface;
import java.util.function.Consumer;

// Releases the provided surface once the requester is done with it (kind 4).
public class SurfaceReleaseCallback implements Consumer<Object> {
    final Surface surface;

    public SurfaceReleaseCallback(Surface surface, int kind) {
        this.surface = surface;
    }

    public void accept(Object result) {
        surface.release();
    }
}
