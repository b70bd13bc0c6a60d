/*
 * Appends elements one at a time into a growable backing array, enlarging it by about half plus
 * one when full. forceCopy makes the next append copy the array even without growth.
 */
package app.util.collect;

import com.google.android.gms.internal.common.zzaf;

import java.util.Arrays;

public class ImmutableListBuilder extends zzaf {
    public Object[] elements;

    public int size;

    public boolean forceCopy;

    public final ImmutableListBuilder zza(Object obj) {
        // Null elements are rejected: getClass on null throws NullPointerException before anything
        // changes.
        obj.getClass();
        int length = this.elements.length;
        int size = this.size;
        int minCapacity = size + 1;
        // minCapacity goes negative only when size is Integer.MAX_VALUE and adding one overflows.
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        }
        int newCapacity;
        if (minCapacity <= length) {
            newCapacity = length;
        } else {
            // Example: a full array of length 4 grows to 2 + 4 + 1 = 7.
            newCapacity = (length >> 1) + length + 1;
            if (newCapacity < minCapacity) {
                int highestOneBit = Integer.highestOneBit(size);
                newCapacity = highestOneBit + highestOneBit;
            }
            // Growth that overflows int is clamped to Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
        }
        // Copy when growing, or when the array is shared with a built list.
        if (newCapacity > length || this.forceCopy) {
            this.elements = Arrays.copyOf(this.elements, newCapacity);
            this.forceCopy = false;
        }
        this.elements[this.size] = obj;
        this.size++;
        return this;
    }
}
