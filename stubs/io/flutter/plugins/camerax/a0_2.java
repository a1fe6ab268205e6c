// Stand-in for the Flutter camera plug-in's instance manager: host objects under identifiers shared with Dart.
package io.flutter.plugins.camerax;

import java.util.HashMap;
import java.util.IdentityHashMap;

public class a0_2 {
    public long j = 3000;
    long n = 65536;
    final HashMap<Long, Object> o = new HashMap<>();
    final IdentityHashMap<Object, Long> ids = new IdentityHashMap<>();

    public void a(Long id, Object instance) {
        o.put(id, instance);
        ids.put(instance, id);
    }

    public Long b(Object instance) {
        Long id = n++;
        a(id, instance);
        return id;
    }

    public boolean d(Object instance) {
        return ids.containsKey(instance);
    }

    public Long e(Object instance) {
        return ids.get(instance);
    }

    public Object f(long id) {
        return o.get(id);
    }

    // Applies j; this stand-in holds strong references only, so no cleanup pass has anything to drop.
    public void h() {
    }
}
