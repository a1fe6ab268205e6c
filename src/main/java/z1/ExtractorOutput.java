/*
 * Returns a track output for a given id and type.
 */
package z1;

public interface ExtractorOutput {
    TrackOutput A(int id, int type);
}
