// Stand-in for CameraX camera info (exposure state, zoom-state LiveData).
package androidx.camera.core.impl;

public interface CameraInfoInternal {
    I5.ExposureState g();

    androidx.lifecycle.LiveData p();
}
