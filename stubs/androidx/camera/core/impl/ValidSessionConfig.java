// Stand-in for CameraX's validated session config.
package androidx.camera.core.impl;

public class ValidSessionConfig extends SessionConfig {
}
