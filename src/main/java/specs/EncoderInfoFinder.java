/*
 * Empty interface type through which encoder information reaches the recorder.
 */
package specs;

public interface EncoderInfoFinder {
}
