/*
 * Lazy Iterable over the pieces of input cut by splitter. Each iterator() call builds a fresh
 * SplittingIterator, so the pieces can be walked any number of times. toString walks one such
 * iterator and joins the pieces in brackets with a comma and space, e.g. pieces a and b give [a,
 * b].
 */
package app.util.collect;

import com.google.android.gms.internal.common.zzaa;
import com.google.android.gms.internal.common.zzr;

import j$.util.Objects;

import java.io.IOException;
import java.util.Iterator;

public final class SplitterIterable implements Iterable {
    public final CharSequence input;

    public final zzaa splitter;

    public SplitterIterable(zzaa splitter, CharSequence input) {
        this.input = input;
        this.splitter = splitter;
    }

    @Override
    public final Iterator iterator() {
        zzaa splitter = this.splitter;
        // The separator matcher is read from splitter.c.l and cast to zzr each time an iterator is
        // created.
        return new SplittingIterator(splitter, this.input, (zzr) splitter.c.l);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        Iterator iterator = iterator();
        try {
            SplittingIterator splittingIterator = (SplittingIterator) iterator;
            if (splittingIterator.hasNext()) {
                Object next = splittingIterator.next();
                Objects.requireNonNull(next);
                ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (splittingIterator.hasNext()) {
                    ((Appendable) sb).append((CharSequence) ", ");
                    Object next2 = splittingIterator.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) sb).append(next2 instanceof CharSequence ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder appends never throw IOException, so this catch only satisfies the
            // Appendable signature.
            throw new AssertionError(e);
        }
        return sb.append(']').toString();
    }
}
