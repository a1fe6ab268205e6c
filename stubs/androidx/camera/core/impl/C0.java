// Stand-in for CameraX's validated session config.
package androidx.camera.core.impl;

public class C0 extends B0_2 {
}
