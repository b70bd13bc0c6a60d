/*
 * Binding that finds its own views: the public constructor runs mapBindings over the root with
 * idIndexMap, and the private one casts chosen slots of the resulting array to the types
 * ScanBaseBinding expects. After clearing the root's tag, it ties itself to the root and
 * invalidates, so a new instance has a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.R;

public final class IapSubscriptionBinding extends ScanBaseBinding {

    public static final SparseIntArray idIndexMap;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Twenty-five ids take slots 1 to 25. Slot 0 of the 26-slot array holds the root, which
        // the constructor casts to RelativeLayout.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.statusBarView, 1);
        idIndexMap.put(R.id.app_bar, 2);
        idIndexMap.put(R.id.bg_app_bar, 3);
        idIndexMap.put(R.id.img_close, 4);
        idIndexMap.put(R.id.tv_title, 5);
        idIndexMap.put(R.id.layout_content, 6);
        idIndexMap.put(R.id.ic_vertical, 7);
        idIndexMap.put(R.id.img_lock, 8);
        idIndexMap.put(R.id.tv_today_start, 9);
        idIndexMap.put(R.id.guideline_1, 10);
        idIndexMap.put(R.id.img_noti, 11);
        idIndexMap.put(R.id.tv_day2_start, 12);
        idIndexMap.put(R.id.guideline_2, 13);
        idIndexMap.put(R.id.img_star, 14);
        idIndexMap.put(R.id.tv_day3_start, 15);
        idIndexMap.put(R.id.layoutPrice, 16);
        idIndexMap.put(R.id.tv_content_price, 17);
        idIndexMap.put(R.id.tv_cancel_anytime, 18);
        idIndexMap.put(R.id.btn_start_trial, 19);
        idIndexMap.put(R.id.divider, 20);
        idIndexMap.put(R.id.btn_get_subs, 21);
        idIndexMap.put(R.id.cta_subs, 22);
        idIndexMap.put(R.id.tv_content_iap, 23);
        idIndexMap.put(R.id.layout_loading_price, 24);
        idIndexMap.put(R.id.progress_bar, 25);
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
        requestRebind();
    }

    public IapSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, idIndexMap));
    }

    private IapSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows idIndexMap; for example, btn_get_subs is put at 21, so bindings[21]
        // becomes the LinearLayout argument. A slot cast to the wrong type throws
        // ClassCastException here. Ids such as statusBarView at 1 are mapped but not passed on.
        super(bindingComponent, root,
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (LinearLayout) bindings[21],
                (RelativeLayout) bindings[19],
                (androidx.appcompat.widget.AppCompatTextView) bindings[22],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (LinearLayout) bindings[24],
                (ConstraintLayout) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[23],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // setRootTag runs after the root's tag is cleared and before invalidateAll, which requests
        // the first rebind.
        setRootTag(root);
        invalidateAll();
    }
}
