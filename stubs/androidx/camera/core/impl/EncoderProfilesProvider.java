// Stand-in for CameraX's encoder-profiles provider.
package androidx.camera.core.impl;

public interface EncoderProfilesProvider {
    boolean k(int quality);

    EncoderProfilesProxy v(int quality);
}
