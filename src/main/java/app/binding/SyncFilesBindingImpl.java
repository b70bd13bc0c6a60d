/*
 * Concrete binding for the four-row dialog whose only state is one dirty flag under the instance
 * lock; invalidateAll() sets it to 2 and requests a rebind, executeBindings() clears it, and
 * hasPendingBindings() reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class SyncFilesBindingImpl extends SyncFilesBinding {
    /**
     * Maps five view ids to slots 1 to 5; the constructor shown takes its views directly instead
     * of reading them through this table.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdIndexes.put(ViewIds.btn_synced, 1);
        viewIdIndexes.put(ViewIds.btn_sync, 2);
        viewIdIndexes.put(ViewIds.btn_save_files, 3);
        viewIdIndexes.put(ViewIds.btn_edit_files, 4);
        viewIdIndexes.put(ViewIds.btn_delete_file, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than 1. Any nonzero value makes hasPendingBindings() report dirty until executeBindings() sets it
            // back to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Views arrive already resolved. No root tag is set here, and invalidateAll() is not called.
     */
    public SyncFilesBindingImpl(DataBindingComponent bindingComponent, View view, LinearLayout syncedButton, LinearLayout syncButton, LinearLayout saveFilesButton, LinearLayout editFilesButton) {
        // Arguments are passed by position, so syncedButton lands in btnDeleteFile, syncButton in
        // btnEditFiles, saveFilesButton in btnSaveFiles and editFilesButton in btnSync.
        super(bindingComponent, view, syncedButton, syncButton, saveFilesButton, editFilesButton);
    }
}
