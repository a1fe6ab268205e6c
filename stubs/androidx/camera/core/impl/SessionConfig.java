// Stand-in for CameraX's session config: keeps surface-update listeners in two lists.
package androidx.camera.core.impl;

import java.util.ArrayList;

public class SessionConfig {
    public static class Capture {
        public final ArrayList f = new ArrayList();
    }

    public final Capture b = new Capture();
    public final ArrayList e = new ArrayList();
}
