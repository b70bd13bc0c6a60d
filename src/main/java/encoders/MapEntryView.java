/*
 * Presents one key of a KeyValueMap as an entry whose value reads and writes go back to that map.
 * The key is fixed at construction, while its array slot is only a cached index that refreshIndex
 * re-checks before each array access. When the map reports a non-null delegate, get and put on
 * that delegate take over entirely.
 */
package encoders;

import com.google.android.gms.internal.mlkit_vision_text_common.zzw;

import java.util.Map;

public final class MapEntryView extends BaseMapEntry {
    public final KeyValueMap map;
    public int index;
    public final Object key;

    public MapEntryView(KeyValueMap keyValueMap, int i) {
        super(0);
        this.map = keyValueMap;
        Object notFound = KeyValueMap.NOT_FOUND;
        this.key = keyValueMap.keyArray()[i];
        this.index = i;
    }

    // Looks the key up again if the stored index no longer points at it.
    public final void refreshIndex() {
        int i = this.index;
        Object key = this.key;
        KeyValueMap keyValueMap = this.map;
        // An index of -1, or one at or past size(), counts as stale without touching the array;
        // for example, index 3 with size() 3 falls through to indexOf.
        if (i != -1 && i < keyValueMap.size()) {
            int current = this.index;
            if (zzw.zza(key, keyValueMap.keyArray()[current])) {
                return;
            }
        }
        Object notFound = KeyValueMap.NOT_FOUND;
        this.index = keyValueMap.indexOf(key);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        KeyValueMap keyValueMap = this.map;
        Map delegate = keyValueMap.delegate();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return keyValueMap.valueArray()[i];
    }

    @Override
    public final Object setValue(Object obj) {
        KeyValueMap keyValueMap = this.map;
        Map delegate = keyValueMap.delegate();
        Object obj2 = this.key;
        if (delegate != null) {
            return delegate.put(obj2, obj);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            // A missing key is added back and null is returned; index stays -1 until the next
            // refreshIndex finds the new slot.
            keyValueMap.put(obj2, obj);
            return null;
        }
        Object obj3 = keyValueMap.valueArray()[i];
        keyValueMap.valueArray()[this.index] = obj;
        return obj3;
    }
}
