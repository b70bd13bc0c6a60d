/*
 * Exposes every second slot of a shared Object array, beginning at a fixed offset, as indexed
 * entries; get maps an index to its slot, and size reports the entry count given at construction.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzf;
import com.google.android.gms.internal.mlkit_vision_common.zzp;

public final class ArrayWindowList extends zzp {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ArrayWindowList(int offset, int length, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        zzf.zza(i, this.length, "index");
        // Entries are stored every second slot, starting at offset.
        Object obj = this.elements[i + i + this.offset];
        // Throws NullPointerException on a null slot, so get never returns null; with offset 1, i
        // = 2 reads elements[5].
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
