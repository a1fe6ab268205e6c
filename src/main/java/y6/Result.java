/*
 * Empty base result type with no methods of its own.
 */
package y6;

public interface Result {
}
