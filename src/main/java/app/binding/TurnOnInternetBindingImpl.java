package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class TurnOnInternetBindingImpl extends TurnOnInternetBinding {
    /**
     * Slots 1 to 5 come after the root. Only txt_title and txt_description reach fields of
     * TurnOnInternetBinding.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdIndexes.put(ViewIds.txt_title, 1);
        viewIdIndexes.put(ViewIds.txt_description, 2);
        viewIdIndexes.put(ViewIds.layout_buttons, 3);
        viewIdIndexes.put(ViewIds.btn_cancel, 4);
        viewIdIndexes.put(ViewIds.btn_turn_on, 5);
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
        // Any nonzero value makes hasPendingBindings() return true until executeBindings() resets it to 0.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Takes views already resolved. The flags start at 0 because invalidateAll() is not called here.
     */
    public TurnOnInternetBindingImpl(DataBindingComponent bindingComponent, View view, AppCompatTextView titleTextView, AppCompatTextView descriptionTextView) {
        super(bindingComponent, view, titleTextView, descriptionTextView);
    }
}
