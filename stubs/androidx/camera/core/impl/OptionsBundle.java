// Stand-in for CameraX's immutable options bundle.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class OptionsBundle {
    public final Map<Object, Object> a;

    OptionsBundle(Map<Object, Object> options) {
        a = options;
    }

    public static OptionsBundle t(MutableOptionsBundle options) {
        return new OptionsBundle(new HashMap<>(options.a));
    }
}
