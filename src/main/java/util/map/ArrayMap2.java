package util.map;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ArrayMap2<K, V> extends BaseArrayMap<K, V> implements Map<K, V> {
    public ArrayMap2() {
        super();
    }

    public ArrayMap2(int capacity) {
        super(capacity);
    }

    /**
     * The entry, key and value views share one lazily built helper. Changes made through them
     * write back to this map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return getCollections().getEntrySet();
    }

    @Override
    public Set<K> keySet() {
        return getCollections().getKeySet();
    }

    public boolean removeAllKeys(Collection<?> collection) {
        return MapCollections.removeAllKeys(this, collection);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Capacity is reserved once for the worst case, where no keys overlap.
        ensureCapacity(size + map.size());
        Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<? extends K, ? extends V> entry = iterator.next();
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Collection<V> values() {
        return getCollections().getValues();
    }

    /**
     * Left null until a view is first requested.
     */
    MapCollections<K, V> collections;

    // Lazily creates the helper that backs entrySet(), keySet() and values().
    private MapCollections<K, V> getCollections() {
        if (collections == null) {
            collections = new MapCollections<K, V>() {
                @Override
                protected int getSize() {
                    return ArrayMap2.this.size;
                }

                @Override
                protected Object getEntryElement(int index, int offset) {
                    // Keys and values are interleaved: the key sits at 2*index and the value at
                    // 2*index+1. For example, index 3 with offset 1 reads array[7].
                    return ArrayMap2.this.array[(index << 1) + offset];
                }

                @Override
                protected int findKeyIndex(Object key) {
                    return ArrayMap2.this.indexOfKey(key);
                }

                @Override
                protected int findValueIndex(Object value) {
                    return ArrayMap2.this.indexOfValue(value);
                }

                @Override
                protected Map<K, V> getMap() {
                    return ArrayMap2.this;
                }

                @Override
                protected void putEntry(K key, V value) {
                    ArrayMap2.this.put(key, value);
                }

                @Override
                protected V replaceValueAt(int index, V value) {
                    return ArrayMap2.this.setValueAt(index, value);
                }

                @Override
                protected void removeEntryAt(int index) {
                    // Removing through a view shifts later entries, just as removeAt does.
                    ArrayMap2.this.removeAt(index);
                }

                @Override
                protected void clearMap() {
                    ArrayMap2.this.clear();
                }
            };
        }
        return collections;
    }
}
