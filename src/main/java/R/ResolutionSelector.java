/*
 * Declares an empty class with no fields or methods.
 */
package R;

public class ResolutionSelector {
}
