// Stand-in for CameraX's observable observer (receives each new value of what it observes).
package androidx.camera.core.impl;

public interface ValueObserver {
    void a(Object value);
}
