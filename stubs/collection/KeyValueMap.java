package collection;

import androidx.collection.SimpleArrayMap;

/**
 * Stand-in for androidx.collection.SimpleArrayMap as the shrunk material code of
 * savedstate.ExtendableSavedState reads it: the real map, with its entry count also readable as the
 * field size (kept equal to size() by every change).
 */
public class KeyValueMap<K, V> extends SimpleArrayMap<K, V> {
    public int size;

    public KeyValueMap() {
        super();
    }

    public KeyValueMap(int capacity) {
        super(capacity);
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        size = size();
        return old;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> array) {
        super.putAll(array);
        size = size();
    }

    @Override
    public V remove(Object key) {
        V old = super.remove(key);
        size = size();
        return old;
    }

    @Override
    public V removeAt(int index) {
        V old = super.removeAt(index);
        size = size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        size = 0;
    }
}
