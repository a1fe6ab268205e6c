/*
 * Marker interface with no methods, passed to ScreenFlash.apply.
 */
package flash;

public interface ScreenFlashListener {
}
