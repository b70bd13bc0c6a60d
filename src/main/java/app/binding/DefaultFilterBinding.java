package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

/**
 * Binding with no variables: three id views at slots 1 to 3, with its state held in one flag word.
 */
public final class DefaultFilterBinding extends RecyclerSectionBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_title, 1);
        sparseIntArray.put(R.id.rcv_default_filter, 2);
        sparseIntArray.put(R.id.txt_done, 3);
    }

    public DefaultFilterBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView recyclerView, AppCompatTextView textView) {
        super(bindingComponent, root, rootLayout, recyclerView, textView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Cleared under the instance lock shared with hasPendingBindings() and invalidateAll().
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a write from invalidateAll() or executeBindings() is seen in full.
            long flags = this.dirtyFlags;
            if (flags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets one flag under the lock before requestRebind() runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
