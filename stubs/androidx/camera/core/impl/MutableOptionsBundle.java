// Stand-in for CameraX's mutable options bundle.
package androidx.camera.core.impl;

import java.util.HashMap;

public class MutableOptionsBundle {
    final HashMap<Object, Object> a = new HashMap<>();

    public void x(Object option, Object value) {
        a.put(option, value);
    }
}
