/*
 * Concrete binding for the two-plan chooser, with no bound variables. A single dirty flag under
 * the instance lock marks a pending rebind: invalidateAll sets it and calls requestRebind, and
 * executeBindings clears it. The static table pairs thirteen view IDs with indexes 1 to 13,
 * listing plan one's block before plan two's.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources.R;

import me.grantland.widget.AutofitTextView;

public final class PlanOptionsBindingImpl extends PlanOptionsBinding {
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
            // Only bit 1 is used, and any nonzero value makes hasPendingBindings return true.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * The views are forwarded by position, so PlanOptionsBinding's parameter order, not the names
     * used here, decides which field each view ends up in.
     */
    public PlanOptionsBindingImpl(DataBindingComponent bindingComponent, View root, CheckBox ckbPlan1, CheckBox ckbPlan2, LinearLayout layoutPriceP1, RelativeLayout productP1, RelativeLayout productP2, AppCompatTextView tvTitleP1, AppCompatTextView tvDesP1, AutofitTextView tvPriceP1, AppCompatTextView tvPriceDesP1, AppCompatTextView tvTitleP2, AppCompatTextView tvPriceP2, AppCompatTextView tvPriceDesP2) {
        super(bindingComponent, root, ckbPlan1, ckbPlan2, layoutPriceP1, productP1, productP2, tvTitleP1, tvDesP1, tvPriceP1, tvPriceDesP1, tvTitleP2, tvPriceP2, tvPriceDesP2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so resetting the flag is the whole rebind.
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Plan one contributes seven entries (product, checkbox, title, tvDesP1, price layout,
        // price, price description); plan two has no description entry, so it contributes six.
        sparseIntArray.put(R.ViewIds.product_p1, 1);
        sViewsWithIds.put(R.ViewIds.ckb_p1, 2);
        sViewsWithIds.put(R.ViewIds.tv_title_p1, 3);
        sViewsWithIds.put(R.ViewIds.tvDesP1, 4);
        sViewsWithIds.put(R.ViewIds.layout_price_p1, 5);
        sViewsWithIds.put(R.ViewIds.tv_price_p1, 6);
        sViewsWithIds.put(R.ViewIds.tv_price_des_p1, 7);
        sViewsWithIds.put(R.ViewIds.product_p2, 8);
        sViewsWithIds.put(R.ViewIds.ckb_p2, 9);
        sViewsWithIds.put(R.ViewIds.tvTitleP2, 10);
        sViewsWithIds.put(R.ViewIds.layout_price_p2, 11);
        sViewsWithIds.put(R.ViewIds.tv_price_p2, 12);
        sViewsWithIds.put(R.ViewIds.tv_price_des_p2, 13);
    }
}
