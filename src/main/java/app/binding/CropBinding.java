/*
 * Concrete PolygonBinding that forwards its ConstraintLayout and PolygonView to the parent. It
 * keeps one dirty flag, touched only under the instance lock: invalidateAll() sets it and requests
 * a rebind, executeBindings() clears it, and hasPendingBindings() tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

import com.obrinex.ez.scanner.customview.detect.PolygonView;

public final class CropBinding extends PolygonBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Only the iv_crop id has an entry, at slot 1, leaving slot 0 for the root.
        viewIdToIndex.put(ViewIds.iv_crop, 1);
    }

    /**
     * Zero at construction, so nothing is pending until the first invalidateAll().
     */
    public long dirtyFlags;

    public CropBinding(DataBindingComponent bindingComponent, View rootView, ConstraintLayout layoutContent, PolygonView polygon) {
        super(bindingComponent, rootView, layoutContent, polygon);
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
     * From here until executeBindings() clears the flag back to 0, hasPendingBindings() reports true.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
