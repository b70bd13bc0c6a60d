/*
 * Binds a panel layout from an inflated view tree: the public constructor maps it into 15 slots
 * with ViewDataBinding.mapBindings, using viewIdIndexes for slots 1 to 14 and no included layouts,
 * then passes ten of the slots to PanelBaseBinding. Slot 0, a RelativeLayout, has no id entry; its
 * tag is cleared, the binding is attached to the root, and invalidateAll() marks it dirty, so a
 * new instance reports pending bindings until executeBindings() runs. The dirty flag, guarded by
 * the instance lock, is the class's only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public final class PremiumOfferBindingImpl extends PanelBaseBinding {
    /**
     * Maps 14 view ids to slots 1 to 14, one slot each.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts with all bits set. The constructor's invalidateAll() call then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdIndexes.put(ViewIds.img_gift, 1);
        viewIdIndexes.put(ViewIds.tv_limited_offer, 2);
        viewIdIndexes.put(ViewIds.layoutPriceInfor, 3);
        viewIdIndexes.put(ViewIds.txt_hurry_up, 4);
        viewIdIndexes.put(ViewIds.tv_counter, 5);
        viewIdIndexes.put(ViewIds.tv_old_price, 6);
        viewIdIndexes.put(ViewIds.tv_new_price, 7);
        viewIdIndexes.put(ViewIds.tv_renew, 8);
        viewIdIndexes.put(ViewIds.layout_buy, 9);
        viewIdIndexes.put(ViewIds.img_buy_3, 10);
        viewIdIndexes.put(ViewIds.tv_content, 11);
        viewIdIndexes.put(ViewIds.layout_loading_price, 12);
        viewIdIndexes.put(ViewIds.progress_bar, 13);
        viewIdIndexes.put(ViewIds.img_close, 14);
    }

    public PremiumOfferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 15 is one more than the highest slot, 14, so every id entry has room.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdIndexes));
    }

    private PremiumOfferBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes slots in the order PanelBaseBinding's constructor takes them: 14, 9, 12, 3, 11,
        // then 5, 2, 7, 6, 8; slots 1, 4, 10 and 13 are only cast.
        super(bindingComponent, view, (ImageView) bindings[14], (RelativeLayout) bindings[9], (LinearLayout) bindings[12], (LinearLayout) bindings[3], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[8]);
        // Type checks for views the base binding keeps no field for
        AppCompatImageView buyImage = (AppCompatImageView) bindings[10];
        ImageView giftImage = (ImageView) bindings[1];
        ProgressBar progressBar = (ProgressBar) bindings[13];
        TextView hurryUpText = (TextView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view once all slots are resolved.
        setRootTag(view);
        invalidateAll();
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
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, with the flag already nonzero.
        requestRebind();
    }
}
