/*
 * Input type MediaEncoder picks when surfaceInput is true; it adds nothing to EncoderInputOwner.
 */
package encoder;

public class SurfaceEncoderInput extends EncoderInputOwner {
    public SurfaceEncoderInput(MediaEncoder encoder) {
        super(encoder);
    }
}
