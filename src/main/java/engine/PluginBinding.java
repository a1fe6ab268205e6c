/*
 * Receives SurfaceRequests that need a surface provided.
 */
package engine;

public interface PluginBinding {
    void provideSurface(SurfaceRequest request);
}
