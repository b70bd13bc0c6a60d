/*
 * Concrete IntroPagerBinding that forwards its three views unchanged; executeBindings writes
 * nothing, and dirtyFlags only tracks a rebind that invalidateAll has requested and that has not
 * yet run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.ViewIds;

public final class IntroPagerBindingImpl extends IntroPagerBinding {

    /**
     * Five ids get slots 1 to 5, but only three views reach the fields, so layout_loading and
     * progress_bar have no field here.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Defaults to 0, so a new instance reports no pending bindings until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(ViewIds.layout_content, 1);
        viewIndexMap.put(ViewIds.viewPager2, 2);
        viewIndexMap.put(ViewIds.btnContinue, 3);
        viewIndexMap.put(ViewIds.layout_loading, 4);
        viewIndexMap.put(ViewIds.progress_bar, 5);
    }

    public IntroPagerBindingImpl(DataBindingComponent bindingComponent, View rootLayout, AppCompatTextView continueButton
            , LinearLayout contentLayout, ViewPager2 viewPager) {
        super(bindingComponent, rootLayout, continueButton, contentLayout, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
