/*
 * Exposes the keys of a KeyValueMap as a Set that forwards every operation to that map, so changes
 * made through the set show in the map and the other way round. clear, contains and size always go
 * to the map itself, while iterator and remove switch to the delegate's keySet when the map has
 * one.
 */
package encoders;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapKeySetView extends AbstractSet {
    public final KeyValueMap map;

    public MapKeySetView(KeyValueMap keyValueMap) {
        this.map = keyValueMap;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        KeyValueMap keyValueMap = this.map;
        Map delegate = keyValueMap.delegate();
        // Without a delegate map the keys are walked by index.
        return delegate != null ? delegate.keySet().iterator() : new MapIndexIterator(keyValueMap);
    }

    @Override
    public final boolean remove(Object obj) {
        KeyValueMap keyValueMap = this.map;
        Map delegate = keyValueMap.delegate();
        if (delegate != null) {
            return delegate.keySet().remove(obj);
        }
        // removeEntry returning NOT_FOUND means no key was removed, which becomes false.
        return keyValueMap.removeEntry(obj) != KeyValueMap.NOT_FOUND;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
