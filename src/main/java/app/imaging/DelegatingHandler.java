package app.imaging;

import engine.SurfaceRequest;
import io.flutter.view.TextureRegistry;

// Surface-producer callback bound to one request (kind 28).
public class DelegatingHandler implements TextureRegistry.SurfaceProducer.Callback {
    final SurfaceRequest request;

    public DelegatingHandler(SurfaceRequest request, int kind) {
        this.request = request;
    }
}
