/*
 * Empty sensor configuration type with no fields or methods.
 */
package state;

public class SensorConfig {
}
