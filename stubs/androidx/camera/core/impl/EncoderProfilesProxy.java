// Stand-in for CameraX encoder profiles; d = video profiles (VideoProfileProxy).
package androidx.camera.core.impl;

import java.util.List;

public interface EncoderProfilesProxy {
    Object a();

    Object b();

    Object c();

    List d();
}
