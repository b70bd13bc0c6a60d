/*
 * Concrete binding for the pricing layout. The public constructor has mapBindings scan the root
 * into a 21-slot array, using VIEWS_WITH_IDS to place each view id in its slot. Selected slots are
 * handed to PromoBinding in parameter order. The constructor then clears the root layout's tag,
 * tags the root and calls invalidateAll(). There are no variables to bind, so executeBindings()
 * only clears the dirty flags and hasPendingBindings() reports any nonzero flag.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

public final class PromoBindingImpl extends PromoBinding {
    /**
     * Starts at -1 rather than 0, so hasPendingBindings() reports pending work even before invalidateAll() runs. The
     * constructor's call to invalidateAll() then sets it to 1.
     */
    public long dirtyFlags = -1;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is the root, so the ids
     * use 1 to 20.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.ViewIds.bg, 1);
        VIEWS_WITH_IDS.put(R.ViewIds.viewline, 2);
        VIEWS_WITH_IDS.put(R.ViewIds.special, 3);
        VIEWS_WITH_IDS.put(R.ViewIds.txtmerryChristmas, 4);
        VIEWS_WITH_IDS.put(R.ViewIds.layoutPercent, 5);
        VIEWS_WITH_IDS.put(R.ViewIds.bg_price, 6);
        VIEWS_WITH_IDS.put(R.ViewIds.txtSaleOff, 7);
        VIEWS_WITH_IDS.put(R.ViewIds.txt_percent_symbol, 8);
        VIEWS_WITH_IDS.put(R.ViewIds.txtOff, 9);
        VIEWS_WITH_IDS.put(R.ViewIds.layoutPrice, 10);
        VIEWS_WITH_IDS.put(R.ViewIds.layoutPriceInfor, 11);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_old_price, 12);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_new_price, 13);
        VIEWS_WITH_IDS.put(R.ViewIds.layout_buy, 14);
        VIEWS_WITH_IDS.put(R.ViewIds.img_buy_3, 15);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_renew, 16);
        VIEWS_WITH_IDS.put(R.ViewIds.tv_content, 17);
        VIEWS_WITH_IDS.put(R.ViewIds.layout_loading_price, 18);
        VIEWS_WITH_IDS.put(R.ViewIds.progress_bar, 19);
        VIEWS_WITH_IDS.put(R.ViewIds.img_close, 20);
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll() and executeBindings() use to
            // write it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind() is called after the synchronized block ends, once the flag is already
        // set.
        requestRebind();
    }

    public PromoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 must stay one more than the highest slot in VIEWS_WITH_IDS, which is 20. A smaller
        // count makes views[20] below index past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, VIEWS_WITH_IDS));
    }

    private PromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots follow VIEWS_WITH_IDS: views[20] (img_close) goes to closeImage and views[17]
        // (tv_content) goes to the oldPriceText parameter. Several mapped slots, such as 1, 3 and
        // 6, are never passed on.
        super(bindingComponent, root,
                (AppCompatImageView) views[20],
                (RelativeLayout) views[14],
                (LinearLayout) views[18],
                (ConstraintLayout) views[5],
                (LinearLayout) views[11],
                (AppCompatTextView) views[17],
                (AppCompatTextView) views[13],
                (AppCompatTextView) views[12],
                (AppCompatTextView) views[16],
                (AppCompatTextView) views[7],
                (AppCompatTextView) views[4],
                (View) views[2]);
        // Slot 0 holds the root, and it must be a RelativeLayout or this cast throws.
        final RelativeLayout rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, to request the first rebind.
        invalidateAll();
    }
}
