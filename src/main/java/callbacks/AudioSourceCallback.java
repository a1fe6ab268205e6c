/*
 * Declares an empty interface; AudioCapture holds one as its callback.
 */
package callbacks;

public interface AudioSourceCallback {
}
