/*
 * Data binding for a dialog layout with no bound expressions. One dirty flag records whether a
 * rebind is pending. The static table pairs four view IDs with indexes 1 to 4. invalidateAll sets
 * the flag and requests a rebind, and executeBindings only clears it because no variables are
 * bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources.R;

public final class BackAskDialogBinding extends TextPairBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is ever set here, and any nonzero value counts as a pending rebind.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        // Java does not guarantee that long reads and writes are atomic, so every access to the
        // flag takes this lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released, so scheduling never runs while this
        // lock is held.
        this.requestRebind();
    }

    public BackAskDialogBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(bindingComponent, root, primaryText, secondaryText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ViewIds.title, 1);
        sViewsWithIds.put(R.ViewIds.content, 2);
        sViewsWithIds.put(R.ViewIds.txt_ok, 3);
        sViewsWithIds.put(R.ViewIds.txt_cancel, 4);
    }
}
