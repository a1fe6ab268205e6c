/*
 * Tracks whether a surface request has been serviced. Declining the request marks it serviced and
 * succeeds only the first time.
 */
package surface;

public class SurfaceRequestHandle {
    public boolean serviced;

    public boolean isServiced() {
        return serviced;
    }

    public boolean willNotProvideSurface() {
        if (serviced) return false;
        serviced = true;
        return true;
    }
}
