/*
 * View over length elements of parentList starting at offset, sharing the parent's array from e()
 * rather than copying. get shifts the index by offset, and subList of a view is taken from
 * parentList with shifted bounds instead of wrapping this view.
 */
package app.util.collect;

import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzv;

public final class SubList extends zzak {
    public final zzak parentList;

    public final transient int offset;

    public final transient int length;

    public SubList(zzak parentList, int offset, int length) {
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int b() {
        // Equals c() plus length.
        return this.parentList.c() + this.offset + this.length;
    }

    @Override
    public final int c() {
        return this.parentList.c() + this.offset;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final Object[] e() {
        return this.parentList.e();
    }

    @Override
    public final Object get(int index) {
        zzv.zza(index, this.length, "index");
        // Example: with offset 3, get(0) reads parentList.get(3).
        return this.parentList.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final zzak subList(int fromIndex, int toIndex) {
        zzv.zzc(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // Example: with offset 3, subList(1, 2) returns parentList.subList(4, 5).
        return this.parentList.subList(fromIndex + offset, toIndex + offset);
    }
}
