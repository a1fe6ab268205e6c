// Stand-in for CameraX's immutable options bundle.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class s0_2 {
    public final Map<Object, Object> a;

    s0_2(Map<Object, Object> options) {
        a = options;
    }

    public static s0_2 t(n0_2 options) {
        return new s0_2(new HashMap<>(options.a));
    }
}
