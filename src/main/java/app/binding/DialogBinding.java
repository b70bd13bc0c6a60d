/*
 * Concrete ItemTextBinding whose constructor passes a single text view to the parent. A
 * lock-guarded dirty flag records whether a rebind is pending; invalidateAll() sets it and
 * executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class DialogBinding extends ItemTextBinding {

    /**
     * Maps four ids (tv_title, img_icon, tv_content, tv_ok) to slots 1 to 4, leaving 0 for the
     * root.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(ViewIds.tv_title, 1);
        viewIdToIndex.put(ViewIds.img_icon, 2);
        viewIdToIndex.put(ViewIds.tv_content, 3);
        viewIdToIndex.put(ViewIds.tv_ok, 4);
    }

    /**
     * Begins at 0, so hasPendingBindings() returns false until the first invalidateAll().
     */
    public long dirtyFlags;

    public DialogBinding(
            DataBindingComponent bindingComponent,
            View rootView,
            AppCompatTextView tvNormal
    ) {
        super(bindingComponent, rootView, tvNormal);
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
     * Sets the flag under the lock, then calls requestRebind() after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
