/*
 * Declares an empty interface with no methods to implement.
 */
package app.plugin.callbacks;

public interface SensorListener {
}
