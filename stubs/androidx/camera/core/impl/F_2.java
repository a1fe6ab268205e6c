// Stand-in for CameraX camera info (exposure state, zoom-state LiveData).
package androidx.camera.core.impl;

public interface F_2 {
    I5.ExposureState g();

    androidx.lifecycle.LiveData p();
}
