/*
 * Appends objects to an array-backed list, growing the array by about half when it is full and
 * copying it before a write when it is flagged shared.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_common.zzk;

import java.util.Arrays;

public class BufferedList extends zzk {
    public Object[] elements;
    public int size;
    public boolean shared;

    /**
     * @param object Add an element to the final collection
     * @return this instance
     */
    public final BufferedList zza(Object object) {
        // getClass() throws NullPointerException on a null argument before any state changes.
        object.getClass();

        int currentSize = size;
        int minCapacity = currentSize + 1;

        Object[] current = elements;
        int capacity = current.length;

        if (capacity < minCapacity) {
            // Grows by half plus one, so a capacity of 4 becomes 7.
            int newCapacity = capacity + (capacity >> 1) + 1;
            int highestBit;
            if (newCapacity < minCapacity) {
                // The fallback doubles the highest power of two not above the size, so a size of
                // 10 gives 16.
                highestBit = Integer.highestOneBit(currentSize);
                newCapacity = highestBit + highestBit;
            }
            // A negative result means the int sum overflowed, so it is clamped to the largest int.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            elements = Arrays.copyOf(current, newCapacity);
            shared = false;
        } else if (shared) {
            // Writing into a clone leaves the previously held array unchanged.
            elements = (Object[]) current.clone();
            shared = false;
        }

        Object[] elementsInternal = elements;
        int currentPosition = size;
        elementsInternal[currentPosition] = object;

        size = currentPosition + 1;
        return this;
    }
}
