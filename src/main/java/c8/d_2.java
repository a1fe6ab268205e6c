/*
 * Declares an empty class with no fields or methods.
 */
package c8;

public class d_2 {
}
