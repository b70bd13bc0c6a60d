/*
 * Adapts a ListIterator over a WrappedCollection's delegate list. Every operation first calls the
 * inherited checkModification and then forwards to delegateIterator. The owner is kept so that add
 * can notify it through onBecameNonEmpty when an insert turns an empty collection into a non-empty
 * one.
 */
package encoders;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedCollectionBase implements ListIterator {
    public final WrappedCollection owner;

    /**
     * This form leaves the delegate iterator to the base constructor, whereas the next one starts
     * it at a given index.
     */
    public WrappedListIterator(WrappedCollection wrappedCollection) {
        super(wrappedCollection);
        this.owner = wrappedCollection;
    }

    public WrappedListIterator(WrappedCollection wrappedCollection, int index) {
        // The delegate is cast to List, so an owner with a non-List delegate fails here with
        // ClassCastException; index must lie within 0 to the list size.
        super(wrappedCollection, ((List) wrappedCollection.delegate).listIterator(index));
        this.owner = wrappedCollection;
    }

    @Override
    public final void add(Object obj) {
        WrappedCollection wrappedCollection = this.owner;
        // Emptiness must be read before the insert, because afterwards the owner can no longer be
        // empty and the flag would always be false.
        boolean isEmpty = wrappedCollection.isEmpty();
        checkModification();
        ((ListIterator) delegateIterator).add(obj);
        // the owner is told once it gains its first element
        if (isEmpty) {
            wrappedCollection.onBecameNonEmpty();
        }
    }

    @Override
    public final boolean hasPrevious() {
        checkModification();
        return ((ListIterator) delegateIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        checkModification();
        return ((ListIterator) delegateIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        checkModification();
        return ((ListIterator) delegateIterator).previous();
    }

    @Override
    public final int previousIndex() {
        checkModification();
        return ((ListIterator) delegateIterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        // set replaces an element without changing the size, so unlike add it never notifies the
        // owner.
        checkModification();
        ((ListIterator) delegateIterator).set(obj);
    }
}
