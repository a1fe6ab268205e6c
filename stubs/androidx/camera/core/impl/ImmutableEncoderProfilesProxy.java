// Stand-in for CameraX's immutable encoder profiles.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class ImmutableEncoderProfilesProxy implements EncoderProfilesProxy {
    final Object a, b, c;
    final List d;

    public ImmutableEncoderProfilesProxy(Object a, Object b, Object c, List d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static EncoderProfilesProxy e(Object a, Object b, Object c, ArrayList videoProfiles) {
        return new ImmutableEncoderProfilesProxy(a, b, c, videoProfiles);
    }

    public Object a() {
        return a;
    }

    public Object b() {
        return b;
    }

    public Object c() {
        return c;
    }

    public List d() {
        return d;
    }
}
