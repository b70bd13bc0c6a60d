/*
 * Binds a layout made of a linear container and a shimmer view; the constructor takes both views
 * ready-made and hands them to the superclass. A single dirty flag drives rebinds: invalidateAll()
 * sets it and then asks for a rebind, executeBindings() clears it, and hasPendingBindings()
 * reports whether it is still set, each under the instance lock.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources.R;

public final class AdsShimmerBinding extends ShimmerLoadingBinding {
    /**
     * Built once when the class loads, mapping the layout_ads id to slot index 1.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_ads, 1);
    }

    public AdsShimmerBinding(DataBindingComponent bindingComponent, View root, LinearLayout mboundView0, ShimmerFrameLayout shimmer) {
        super(bindingComponent, root, mboundView0, shimmer);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Cleared under the instance lock that hasPendingBindings() and invalidateAll() also hold.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            // Any nonzero value counts as pending, so the 1 set by invalidateAll() gives true
            // until executeBindings() resets the flag to 0.
            if (flags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets one flag under the lock, then calls requestRebind().
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
