/*
 * Concrete CrossBannerBinding whose only state is a dirty flag guarded by the instance lock.
 * invalidateAll() raises it to 1 and requests a rebind, executeBindings() lowers it to 0 without
 * updating any view, and hasPendingBindings() reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class CrossBannerBindingImpl extends CrossBannerBinding {

    /**
     * Numbering starts at 2 here rather than 1, so no id is mapped to slot 1.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(ViewIds.layout_cross_banner_iap, 2);
        viewIdToIndex.put(ViewIds.app_bar, 3);
        viewIdToIndex.put(ViewIds.btn_back, 4);
        viewIdToIndex.put(ViewIds.rcv_image, 5);
    }

    /**
     * Starts at 0, so a freshly built binding reports nothing pending.
     */
    public long dirtyFlags;

    public CrossBannerBindingImpl(
            DataBindingComponent bindingComponent,
            View rootView,
            RelativeLayout layoutBanner
    ) {
        super(bindingComponent, rootView, layoutBanner);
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
     * From here until executeBindings() resets the flag, hasPendingBindings() stays true.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
