/*
 * Base encoder input that keeps a mutable back reference to its MediaEncoder.
 */
package encoder;

public class EncoderInputOwner {
    public MediaEncoder encoder;

    public EncoderInputOwner(MediaEncoder encoder) {
        this.encoder = encoder;
    }
}
