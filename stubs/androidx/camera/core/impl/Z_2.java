// Stand-in for CameraX's encoder-profiles provider.
package androidx.camera.core.impl;

public interface Z_2 {
    boolean k(int quality);

    a0_2 v(int quality);
}
