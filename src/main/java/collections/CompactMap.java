/*
 * Map that delegates to a LinkedHashMap, so iteration follows first-insertion order and putting an
 * existing key again keeps its place.
 */
package collections;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class CompactMap<K, V> extends AbstractMap<K, V> {
    final LinkedHashMap<K, V> m;

    public CompactMap(int capacity) {
        m = new LinkedHashMap<>(capacity);
    }

    @Override
    public V put(K key, V value) {
        return m.put(key, value);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return m.entrySet();
    }
}
