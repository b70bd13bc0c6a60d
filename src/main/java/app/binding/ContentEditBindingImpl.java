/*
 * Concrete binding for a layout whose only listed view ID is et_content, at index 1. No variables
 * are bound, so the dirty flag only records whether invalidateAll has run since the last
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.R;

public final class ContentEditBindingImpl extends SimpleBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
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
        this.requestRebind();
    }

    /**
     * localFieldCount goes straight to SimpleBinding, and unlike the sibling bindings the
     * component is typed as Object.
     */
    public ContentEditBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        // The single entry leaves indexes other than 1 unassigned in this table.
        sparseIntArray.put(R.ViewIds.et_content, 1);
    }
}
