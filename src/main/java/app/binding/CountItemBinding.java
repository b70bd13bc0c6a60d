/*
 * Concrete binding for the count item: the three views come from the caller and go to the base
 * class, and one dirty flag drives rebinds. invalidateAll() sets the flag under the instance lock
 * and then requests a rebind, executeBindings() clears it, and hasPendingBindings() reports it.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.R;

public final class CountItemBinding extends CountItemBaseBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 1 to 3 follow the order count, image, description, which is also the order the
        // constructor takes the views.
        sparseIntArray.put(R.id.count, 1);
        sparseIntArray.put(R.id.image, 2);
        sparseIntArray.put(R.id.tv_des, 3);
    }

    /**
     * The textView argument ends up in the base class's descText field.
     */
    public CountItemBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView count, AppCompatImageView image, AppCompatTextView textView) {
        super(bindingComponent, root, count, image, textView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Cleared under the instance lock that hasPendingBindings() and invalidateAll() also hold.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            // Nonzero means a rebind is still due, for example the 1 left by invalidateAll().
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
