package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

/**
 * Four views are mapped by id at indices 1 to 4, and only the start view is passed up.
 */
public final class BoughtPremiumDialogBinding extends ToolbarTitleBinding {

    public static final SparseIntArray VIEW_IDS;

    // View ids mapped to their index in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.img_premium, 1);
        VIEW_IDS.put(ViewIds.txt_title, 2);
        VIEW_IDS.put(ViewIds.txt_content, 3);
        VIEW_IDS.put(ViewIds.tv_start, 4);
    }

    /**
     * Starts at 0, so the binding stays clean until invalidateAll() is called.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() reports true from here until executeBindings() resets the flags to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public BoughtPremiumDialogBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView tvStart) {
        super(bindingComponent, view, tvStart);
    }
}
