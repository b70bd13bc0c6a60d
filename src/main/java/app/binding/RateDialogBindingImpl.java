package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class RateDialogBindingImpl extends RateDialogBinding {
    /**
     * Table from id to slot. Slot 0 is reserved for the root, so ids start at 1.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Defaults to 0, so the binding reads as clean until invalidateAll() sets flag 1.
     */
    public long mDirtyFlags;

    static {
        viewIdIndexes.put(ViewIds.img_success, 1);
        viewIdIndexes.put(ViewIds.tvContentRate, 2);
        viewIdIndexes.put(ViewIds.tv_path, 3);
        viewIdIndexes.put(ViewIds.tv_open, 4);
        viewIdIndexes.put(ViewIds.tv_share, 5);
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
        // The flag is set under the lock, and requestRebind() is called only after the lock is released.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Takes views already resolved. This constructor neither tags the root nor calls invalidateAll(), so the
     * flags stay 0.
     */
    public RateDialogBindingImpl(DataBindingComponent bindingComponent, View view, ConstraintLayout contentView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView actionView) {
        super(bindingComponent, view, contentView, titleView, subtitleView, actionView);
    }
}
