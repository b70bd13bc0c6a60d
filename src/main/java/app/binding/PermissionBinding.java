/*
 * Concrete binding for a permission prompt: it gives the allow-button LinearLayout to
 * ContainerBinding and keeps one dirty flag. invalidateAll() raises the flag before
 * requestRebind(), and executeBindings() clears it without setting any view values. VIEW_IDS maps
 * five view ids to slots 1 to 5.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class PermissionBinding extends ContainerBinding {

    public static final SparseIntArray VIEW_IDS;

    // View ids mapped to their index in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.image_permission, 1);
        VIEW_IDS.put(ViewIds.txt_title, 2);
        VIEW_IDS.put(ViewIds.txt_content2, 3);
        VIEW_IDS.put(ViewIds.btn_allow, 4);
        VIEW_IDS.put(ViewIds.txt_allow, 5);
    }

    /**
     * Starts at 0; invalidateAll() sets it to 1 and executeBindings() clears it.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Checks the flag under the lock so a flag raised on another thread is seen; once
     * executeBindings() clears it, the answer goes back to false.
     */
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
            // hasPendingBindings() keeps reporting true until executeBindings() runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public PermissionBinding(DataBindingComponent bindingComponent, View view, LinearLayout llBtnAllow) {
        super(bindingComponent, view, llBtnAllow);
    }
}
