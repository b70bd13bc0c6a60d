/*
 * Concrete binding for a permission dialog with an image, a cancel icon, a title, two content
 * texts and an allow text, and no bound variables. One dirty flag, guarded by the instance lock,
 * records whether invalidateAll has run since the last executeBindings, which only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.resources.R;

public final class PermissionDialogBindingImpl extends ChoiceGridBinding {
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
            // Only bit 1 is used, and any nonzero value means a rebind is pending.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * The six views are passed to ChoiceGridBinding in the order they arrive, and no field is set
     * in this class.
     */
    public PermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imagePermission, AppCompatImageView imgCancel, TextView txtTitle, TextView txtContent1, TextView txtContent2, TextView txtAllow) {
        super(bindingComponent, root, imagePermission, imgCancel, txtTitle, txtContent1, txtContent2, txtAllow);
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
        // Six IDs at indexes 1 to 6, in the same order as the constructor's six view arguments.
        sparseIntArray.put(R.ViewIds.image_permission, 1);
        sViewsWithIds.put(R.ViewIds.imgCancel, 2);
        sViewsWithIds.put(R.ViewIds.txt_title, 3);
        sViewsWithIds.put(R.ViewIds.txt_content1, 4);
        sViewsWithIds.put(R.ViewIds.txt_content2, 5);
        sViewsWithIds.put(R.ViewIds.txt_allow, 6);
    }
}
