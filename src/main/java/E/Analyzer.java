/*
 * Declares an empty interface for the analyzers passed to ImageAnalysis.H.
 */
package E;

public interface Analyzer {
}
