// Stand-in for CameraX's timebase.
package androidx.camera.core.impl;

public enum O0_2 {
    UPTIME, REALTIME
}
