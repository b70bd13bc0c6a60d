/*
 * Binding for a map page whose root view the constructor passes to the superclass; this class only
 * tracks one dirty flag. invalidateAll() sets the flag and asks for a rebind, executeBindings()
 * clears it, and hasPendingBindings() reads it, each under the instance lock.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import app.resources.R;

public final class MainMapBinding extends MapPageBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Four ids map to slots 1 to 4; the constructor takes its view directly and does not read
        // this table.
        sparseIntArray.put(R.id.img_main, 1);
        sparseIntArray.put(R.id.shimmer, 2);
        sparseIntArray.put(R.id.img_map, 3);
        sparseIntArray.put(R.id.bottom, 4);
    }

    public MainMapBinding(DataBindingComponent bindingComponent, View root, View mboundView0) {
        super(bindingComponent, root, mboundView0);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the instance lock shared with hasPendingBindings() and invalidateAll().
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            // Returns true from an invalidateAll() until the next executeBindings(), since those
            // two are the only places that write the flag.
            if (flags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets one flag under the lock, then calls requestRebind().
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
