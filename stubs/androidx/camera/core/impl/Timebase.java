// Stand-in for CameraX's timebase.
package androidx.camera.core.impl;

public enum Timebase {
    UPTIME, REALTIME
}
