/*
 * A file-row binding with no bound variables, so its only state is a dirtyFlags word.
 * invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reads it, each
 * under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class FileItemBindingImpl extends FileItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(ViewIds.info_view, 1);
        FileItemBindingImpl.sViewsWithIds.put(ViewIds.img_icon, 2);
        FileItemBindingImpl.sViewsWithIds.put(ViewIds.txt_name_file, 3);
        FileItemBindingImpl.sViewsWithIds.put(ViewIds.img_select, 4);
        FileItemBindingImpl.sViewsWithIds.put(ViewIds.view_line, 5);
    }

    public FileItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final RelativeLayout relativeLayout, final View view) {
        // Takes the row views directly instead of looking them up, and leaves dirtyFlags at 0
        // until invalidateAll() runs.
        super(bindingComponent, root, relativeLayout, view);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // executeBindings() only resets the word. A call made after invalidateAll() therefore
            // turns hasPendingBindings() from true back to false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets 8 (bit 3), while the sibling bindings use 1. Because hasPendingBindings() checks only for
            // non-zero, it still reports pending work.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
