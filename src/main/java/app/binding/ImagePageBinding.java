/*
 * Concrete binding for a zoomable image page: it hands the touch image view and its constraint
 * layout to ZoomImageBinding and tracks a single dirty flag. invalidateAll() sets the flag before
 * requesting a rebind, and executeBindings() resets it without pushing any values. VIEW_IDS lists
 * only the image view, at slot 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

import com.ortiz.touchview.TouchImageView;

public final class ImagePageBinding extends ZoomImageBinding {

    public static final SparseIntArray VIEW_IDS;

    // View ids mapped to their index in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.img_page, 1);
    }

    /**
     * Zero until invalidateAll() sets it to 1; hasPendingBindings() is true exactly while it is nonzero.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the same lock the writers use, so a value set by invalidateAll() on
     * another thread is seen here.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ImagePageBinding(DataBindingComponent bindingComponent, View view, TouchImageView imagePage, ConstraintLayout layoutImage) {
        super(bindingComponent, view, imagePage, layoutImage);
    }
}
