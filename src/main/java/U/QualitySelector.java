/*
 * Empty class; MediaSpec.a creates one as the selector of the default video spec.
 */
package U;

public class QualitySelector {
}
