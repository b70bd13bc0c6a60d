/*
 * Lazily cuts input into strings at characters matched by separatorMatcher, computing one piece
 * ahead in hasNext and handing it out in next. Pieces run between separators and to the end of
 * input, so a trailing separator yields a final empty piece unless omitEmptyStrings, taken from
 * splitter.b, drops empty ones. limit caps the number of pieces, and the last piece then takes the
 * rest of input.
 */
package app.util.collect;

import com.google.android.gms.internal.common.zzaa;
import com.google.android.gms.internal.common.zzr;
import com.google.android.gms.internal.common.zzv;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplittingIterator implements Iterator {
    /**
     * Piece computed by hasNext and waiting for next; cleared once returned.
     */
    public String nextValue;

    public final zzr separatorMatcher;

    /**
     * 2 means no piece computed yet, 1 a piece is waiting in nextValue, 3 input is exhausted, and
     * 4 a computation is in progress.
     */
    public int state;

    /**
     * Index where the next piece starts, or -1 once the end of input has been consumed.
     */
    public int offset;

    public final boolean omitEmptyStrings;

    /**
     * Starts at Integer.MAX_VALUE and counts down per piece; at 1 the piece runs to the end of
     * input.
     */
    public int limit;

    public final CharSequence input;

    public SplittingIterator(zzaa splitter, CharSequence input, zzr separatorMatcher) {
        this.separatorMatcher = separatorMatcher;
        this.state = 2;
        this.offset = 0;
        this.omitEmptyStrings = splitter.b;
        this.limit = Integer.MAX_VALUE;
        this.input = input;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state == 4) {
            // State 4 on entry means an earlier computation left without finishing, for example by
            // throwing, so iteration cannot continue.
            throw new IllegalStateException();
        }
        int stateIndex = state - 1;
        String next = null;
        if (state == 0) {
            throw null;
        }
        boolean result = true;
        // stateIndex 0 (state 1) returns true at once because a piece is already waiting;
        // stateIndex 2 (state 3) returns false.
        if (stateIndex != 0) {
            if (stateIndex != 2) {
                this.state = 4;
                int start = this.offset;
                while (true) {
                    int end = this.offset;
                    if (end == -1) {
                        this.state = 3;
                        break;
                    }
                    CharSequence input = this.input;
                    int length = input.length();
                    zzv.zzb(end, length, "index");
                    // Find the next separator.
                    while (true) {
                        if (end >= length) {
                            end = -1;
                            break;
                        }
                        if (this.separatorMatcher.zza(input.charAt(end))) {
                            break;
                        }
                        end++;
                    }
                    int nextOffset;
                    // No separator is left: the piece runs to the end of input, and offset becomes
                    // -1 so the next call finishes.
                    if (end == -1) {
                        end = input.length();
                        this.offset = -1;
                        nextOffset = -1;
                    } else {
                        nextOffset = end + 1;
                        this.offset = nextOffset;
                    }
                    if (nextOffset == start) {
                        nextOffset++;
                        this.offset = nextOffset;
                        if (nextOffset > input.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    if (start < end) {
                        input.charAt(start);
                    }
                    if (start < end) {
                        input.charAt(end - 1);
                    }
                    // Example: for a,,b split on commas, the empty piece between the commas is
                    // skipped here when omitEmptyStrings is set, and returned as an empty string
                    // otherwise.
                    if (this.omitEmptyStrings && start == end) {
                        start = this.offset;
                        continue;
                    }
                    int limit = this.limit;
                    if (limit == 1) {
                        end = input.length();
                        this.offset = -1;
                        if (end > start) {
                            input.charAt(end - 1);
                        }
                    } else {
                        this.limit = limit - 1;
                    }
                    next = input.subSequence(start, end).toString();
                    break;
                }
                this.nextValue = next;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to 2 makes the following hasNext compute a new piece rather than report
            // the same one again.
            this.state = 2;
            String str = this.nextValue;
            this.nextValue = null;
            return str;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
