/*
 * Empty sensor request type with no fields or methods.
 */
package sampling;

public class SensorRequest {
}
