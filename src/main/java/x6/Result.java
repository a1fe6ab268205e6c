/*
 * Combines the y6 Result type with the three-way result sink methods.
 */
package x6;

public interface Result extends y6.Result, results.ResultSink {
}
