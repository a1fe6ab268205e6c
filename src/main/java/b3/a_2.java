/*
 * Declares an empty interface with no methods.
 */
package b3;

public interface a_2 {
}
