package engine;

import android.util.Size;
import android.view.Surface;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

// A request for a surface of `size`; provide hands over the surface and its release callback.
public class SurfaceRequest {
    public final Size size;
    public Surface surface;
    public Executor executor;
    public Consumer<Object> releaseCallback;

    public SurfaceRequest(Size size) {
        this.size = size;
    }

    public void provide(Surface surface, Executor executor, Consumer<Object> releaseCallback) {
        this.surface = surface;
        this.executor = executor;
        this.releaseCallback = releaseCallback;
    }
}
