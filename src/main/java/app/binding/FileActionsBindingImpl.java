/*
 * Concrete FileActionsBinding with a five-entry id table and a constructor that forwards its five
 * LinearLayout views upward. A dirty flag is set to 1 by invalidateAll(), cleared by
 * executeBindings() and tested by hasPendingBindings(), each inside the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class FileActionsBindingImpl extends FileActionsBinding {
    /**
     * Uses slots 1 to 5, with slot 0 left for the root.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(ViewIds.btn_import_file_pdf, 1);
        viewIdToIndex.put(ViewIds.btn_new_folder, 2);
        viewIdToIndex.put(ViewIds.btn_rename, 3);
        viewIdToIndex.put(ViewIds.btn_select, 4);
        viewIdToIndex.put(ViewIds.btn_delete, 5);
    }

    /**
     * Zero until invalidateAll() runs, so a new instance reports no pending bindings.
     */
    public long dirtyFlags;

    public FileActionsBindingImpl(
            DataBindingComponent bindingComponent,
            View rootView,
            LinearLayout btnImportPdf,
            LinearLayout btnNewFolder,
            LinearLayout btnRename,
            LinearLayout btnSelect,
            LinearLayout btnDelete
    ) {
        super(bindingComponent, rootView,
                btnImportPdf,
                btnNewFolder,
                btnRename,
                btnSelect,
                btnDelete
        );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The flag is written under the lock, but requestRebind() is called only after the lock is
     * released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
