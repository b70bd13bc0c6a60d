/*
 * Binding for a layout that nests a second binding. mapBindings fills a 20-slot array using both
 * idIndexMap and the include table, the constructor casts slots to the types PaywallBaseBinding
 * expects, and the nested binding in includedPaywall is registered as contained. executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner each handle this binding's own part
 * first and then forward to the nested binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.R;

import com.obrinex.ez.scanner.customview.FullScreenVideoView;
import com.obrinex.ez.scanner.screens.iap.paywall5.AutoScrollRecyclerView;

public final class PaywallFiveBinding extends PaywallBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray idIndexMap;

    /**
     * Starts with all bits set and is replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is the LinearLayout holding one included layout, whose binding goes into slot 2.
        // The table size, 20, matches the slot count given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(1, new String[]{"layout_paywall_5_product"}, new int[]{2}, new int[]{R.layout.layout_paywall_5_product});
        // Plain views take slots 3 to 19, after the root at 0 and the include's two slots.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.statusBarView, 3);
        idIndexMap.put(R.id.scrollView1, 4);
        idIndexMap.put(R.id.layout_top, 5);
        idIndexMap.put(R.id.title, 6);
        idIndexMap.put(R.id.video, 7);
        idIndexMap.put(R.id.rcvFeatures, 8);
        idIndexMap.put(R.id.frame_price, 9);
        idIndexMap.put(R.id.loading_view, 10);
        idIndexMap.put(R.id.scroll_view2, 11);
        idIndexMap.put(R.id.layoutToggle, 12);
        idIndexMap.put(R.id.tvToggle, 13);
        idIndexMap.put(R.id.sw_enable_trial, 14);
        idIndexMap.put(R.id.btn_get_premium, 15);
        idIndexMap.put(R.id.tv_get_premium, 16);
        idIndexMap.put(R.id.tv_content_sale_all, 17);
        idIndexMap.put(R.id.tv_description, 18);
        idIndexMap.put(R.id.img_close, 19);
    }

    public PaywallFiveBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, idIndexMap));
    }

    private PaywallFiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to PlanOptionsBinding as the nested binding, and slot 0 is cast to
        // ConstraintLayout. The others follow idIndexMap; for example, btn_get_premium at 15
        // becomes the first, RelativeLayout, argument.
        super(bindingComponent, root,
                (RelativeLayout) bindings[15],
                (FrameLayout) bindings[9],
                (androidx.appcompat.widget.AppCompatImageView) bindings[19],
                (PlanOptionsBinding) bindings[2],
                (RelativeLayout) bindings[12],
                (ConstraintLayout) bindings[5],
                (LinearLayout) bindings[10],
                (ConstraintLayout) bindings[0],
                (AutoScrollRecyclerView) bindings[8],
                (androidx.core.widget.NestedScrollView) bindings[11],
                (androidx.appcompat.widget.SwitchCompat) bindings[14],
                (me.grantland.widget.AutofitTextView) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (FullScreenVideoView) bindings[7]);
        if (includedPaywall != null) {
            // The contained binding is registered before invalidateAll, which calls into
            // includedPaywall.
            setContainedBinding(includedPaywall);
        }
        layoutBottom.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The flag is cleared first, then the nested binding runs its own pending bindings.
        executeBindingsOn(includedPaywall);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this flag is 0.
        if (includedPaywall.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The nested binding is invalidated before requestRebind, so the next pass finds it dirty
        // too.
        includedPaywall.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes data under the same owner as this one.
        includedPaywall.setLifecycleOwner(lifecycleOwner);
    }
}
