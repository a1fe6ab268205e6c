/*
 * Receives encoder events: start, or an EncodeError describing a failure.
 */
package encoder;

public interface EncoderCallback {
    void onEncodeStart();

    void onEncodeError(EncodeError error);
}
