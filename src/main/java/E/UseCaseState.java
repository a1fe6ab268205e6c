/*
 * Two use-case states; ImageAnalysis starts INACTIVE and turns ACTIVE in H.
 */
package E;

public enum UseCaseState { ACTIVE, INACTIVE }
