/*
 * Declares an empty interface with no methods to implement.
 */
package app.runner;

public interface RequestListener {
}
