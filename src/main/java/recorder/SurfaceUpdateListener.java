/*
 * Marker interface for surface update listeners; it declares no methods.
 */
package recorder;

public interface SurfaceUpdateListener {
}
