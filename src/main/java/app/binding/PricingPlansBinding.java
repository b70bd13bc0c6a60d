/*
 * Concrete binding for a two-plan price table: the constructor forwards the two product layouts
 * and seven text views unchanged to PriceTableBinding. The class keeps one dirty flag that
 * invalidateAll() sets and executeBindings() clears, with no values pushed to the views. VIEW_IDS
 * lists ten views in slots 1 to 10, split between plan one and plan two.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class PricingPlansBinding extends PriceTableBinding {

    public static final SparseIntArray VIEW_IDS;

    // View ids mapped to their index in the bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.product_p1, 1);
        VIEW_IDS.put(ViewIds.layout_price_p1, 2);
        VIEW_IDS.put(ViewIds.tv_title_p1, 3);
        VIEW_IDS.put(ViewIds.tv_price_p1, 4);
        VIEW_IDS.put(ViewIds.tv_best_deal, 5);
        VIEW_IDS.put(ViewIds.tvDesP1, 6);
        VIEW_IDS.put(ViewIds.product_p2, 7);
        VIEW_IDS.put(ViewIds.tvTitleP2, 8);
        VIEW_IDS.put(ViewIds.tv_price_p2, 9);
        VIEW_IDS.put(ViewIds.tv_most_polular, 10);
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
     * There are no included bindings, so only this flag decides the answer.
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

    /**
     * Sets the flag before requestRebind() so a rebind that runs right away already sees pending
     * work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Parameters go to the superclass in the same order they arrive; tvDesOne is the only
     * AppCompatTextView, and the other text parameters accept any TextView.
     */
    public PricingPlansBinding(DataBindingComponent bindingComponent, View view,
                               RelativeLayout productPriceOne,
                               RelativeLayout productPriceTwo,
                               TextView tvPriceOne,
                               AppCompatTextView tvDesOne,
                               TextView tvPriceTwo,
                               TextView tvDesTwo,
                               TextView tvTitleOne,
                               TextView tvTitleTwo,
                               TextView tvDes) {
        super(bindingComponent, view,
                productPriceOne,
                productPriceTwo,
                tvPriceOne,
                tvDesOne,
                tvPriceTwo,
                tvDesTwo,
                tvTitleOne,
                tvTitleTwo,
                tvDes);
    }
}
