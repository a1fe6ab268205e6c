package androidx.camera.core.impl;

public interface k0_2 {
    void a(Object value);
}
