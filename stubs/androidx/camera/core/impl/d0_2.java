// Stand-in for CameraX's image-analysis config.
package androidx.camera.core.impl;

public class d0_2 {
    public final s0_2 a;

    public d0_2(s0_2 options) {
        a = options;
    }
}
