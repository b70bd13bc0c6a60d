/*
 * Bidirectional ListIterator over a zzak by position. index is the cursor between elements: next
 * reads at index then advances, and previous steps back then reads. The size is taken once in the
 * constructor, so later size changes of the list are not seen by hasNext.
 */
package app.util.collect;

import com.google.android.gms.internal.common.zzak;
import com.google.android.gms.internal.common.zzao;
import com.google.android.gms.internal.common.zzv;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends zzao {
    public final int size;

    /**
     * Ranges from 0 to size; nextIndex returns it and previousIndex returns it minus one, so at
     * the start previousIndex is -1.
     */
    public int index;

    public final zzak list;

    public IndexedListIterator(zzak list, int index) {
        int size = list.size();
        zzv.zzb(index, size, "index");
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final Object elementAt(int position) {
        return this.list.get(position);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Example: with index 0, next returns element 0 and leaves index at 1.
        return elementAt(this.index++);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int position = this.index - 1;
        this.index = position;
        return elementAt(position);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
