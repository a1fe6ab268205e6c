// Stand-in for CameraX encoder profiles; d = video profiles (f_2).
package androidx.camera.core.impl;

import java.util.List;

public interface a0_2 {
    Object a();

    Object b();

    Object c();

    List d();
}
