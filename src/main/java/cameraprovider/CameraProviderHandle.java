/*
 * Declares an empty class with no fields or methods.
 */
package cameraprovider;

public class CameraProviderHandle {
}
