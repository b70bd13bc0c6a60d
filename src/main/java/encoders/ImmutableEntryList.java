/*
 * Presents an ImmutableMap's entries as a read-only collection, holding the map and an entries
 * array, with its size fixed when it is built. Membership is decided by looking up an entry's key
 * in the map and comparing values. Iteration and array copying both go through the list from zzf.
 */
package encoders;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbn;
import com.google.android.gms.internal.mlkit_vision_text_common.zzco;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntryList extends zzbn {
    public final transient Object[] entries;
    public final transient int size;
    public final transient ImmutableMap map;

    public ImmutableEntryList(ImmutableMap map, Object[] entries) {
        this.map = map;
        this.entries = entries;
        // Size is read from the map once here, so later calls to size() return this stored count.
        this.size = map.size();
    }

    @Override
    public final zzbk e() {
        return new EntryIterator(this);
    }

    @Override
    public final int a(Object[] objects) {
        return zzf().a(objects);
    }

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a Map.Entry gives false instead of throwing.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // A null entry value never matches. A missing key fails because equals runs on the
            // non-null value: entry (k, 7) is found only when map.get(k) equals 7.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at index 0 of zzf's list, the same start zzd_3 uses.
        return zzf().listIterator(0);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final zzco zzd_3() {
        return zzf().listIterator(0);
    }
}
