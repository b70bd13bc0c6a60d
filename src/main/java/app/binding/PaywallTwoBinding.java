/*
 * Binds the second paywall layout. The constructor maps the inflated tree into a 21-slot array,
 * hands the mapped views to PremiumBinding and registers two included layouts, mboundView2 and the
 * inherited layoutIntroducePro, as child bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on both children, so the
 * parent reports pending work while either child has some. The static block fills the include and
 * ID tables that mapBindings reads, and class initialisation runs it before any construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.R;

public final class PaywallTwoBinding extends PremiumBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The child binding for the paywall_layout_introduce_pro include found at slot 3.
     */
    public final LayoutBinding mboundView2;
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is this binding's full-invalidate flag. The children are invalidated before
            // requestRebind, so they are already dirty when the rebind runs.
            this.mDirtyFlags = 2L;
        }
        this.mboundView2.invalidateAll();
        this.layoutIntroducePro.invalidateAll();

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is read under this lock, but the children are queried only after the
            // lock is released, so a child's lock is never taken while this one is held.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.layoutIntroducePro.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to both children so that any LiveData they observe follows the
        // same lifecycle as the parent.
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.layoutIntroducePro.setLifecycleOwner(lifecycleOwner);
    }

    public PaywallTwoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root into a 21-element array: slots 0 to 2 are the tagged root and
        // include parents, 3 and 4 are the included bindings, and 5 to 20 are the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be passed on to the super constructor.
    private PaywallTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index cast here follows sViewsWithIds or sIncludes; for example, 15 is the cta
        // view, 4 is the privacy policy include and 7 is tv_title.
        super(bindingComponent, root, (AppCompatTextView) bindings[15], (LinearLayout) bindings[10], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[20], (RelativeLayout) bindings[13], (TitleBinding) bindings[4], (LinearLayout) bindings[19], (View) bindings[8], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[7]);
        // -1 sets every bit until invalidateAll at the end of the constructor narrows the flag to
        // 2.
        this.mDirtyFlags = -1L;
        AppCompatImageView arrowIcon = (AppCompatImageView) bindings[16];
        AppCompatImageView imgTemp = (AppCompatImageView) bindings[14];
        RelativeLayout layoutBottom = (RelativeLayout) bindings[9];
        RelativeLayout layoutTop = (RelativeLayout) bindings[5];
        ViewDataBinding viewDataBinding = this.layoutIntroducePro;
        if (viewDataBinding != null) {
            // setContainedBinding registers the child with this parent so the child's rebind
            // requests go through the parent. The null check skips this when the include was not
            // found.
            setContainedBinding(viewDataBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((RelativeLayout) bindings[1]).setTag((Object) null);
        this.mboundView2 = (LayoutBinding) bindings[3];
        LayoutBinding layoutBinding = this.mboundView2;
        if (layoutBinding != null) {
            setContainedBinding(layoutBinding);
        }
        ((LinearLayout) bindings[2]).setTag((Object) null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Called last so that every field, including both children, is set before the first rebind
        // is scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // executeBindingsOn runs each child's pending bindings; this layout has no expressions of
        // its own, so clearing the flag is all the parent does.
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.layoutIntroducePro);
    }

    static {
        // Sized 21 to match the array length passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(21);
        sIncludes = includedLayouts;
        // The parent at slot 1 holds the introduce_pro include, bound at index 3; the parent at
        // slot 2 holds the privacy_policy include, bound at index 4.
        includedLayouts.setIncludes(1, new String[]{"paywall_layout_introduce_pro"}, new int[]{3}, new int[]{R.LayoutRes.paywall_layout_introduce_pro});
        sIncludes.setIncludes(2, new String[]{"paywall_layout_privacy_policy"}, new int[]{4}, new int[]{R.LayoutRes.paywall_layout_privacy_policy});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ViewIds.layout_top, 5);
        sViewsWithIds.put(R.ViewIds.img_background, 6);
        sViewsWithIds.put(R.ViewIds.tv_title, 7);
        sViewsWithIds.put(R.ViewIds.top, 8);
        sViewsWithIds.put(R.ViewIds.layout_bottom, 9);
        sViewsWithIds.put(R.ViewIds.discount_layout, 10);
        sViewsWithIds.put(R.ViewIds.tv_origin_price, 11);
        sViewsWithIds.put(R.ViewIds.tv_sale_price, 12);
        sViewsWithIds.put(R.ViewIds.layout_get_premium, 13);
        sViewsWithIds.put(R.ViewIds.img_temp, 14);
        sViewsWithIds.put(R.ViewIds.cta, 15);
        sViewsWithIds.put(R.ViewIds.img_arrow, 16);
        sViewsWithIds.put(R.ViewIds.tv_des_1, 17);
        sViewsWithIds.put(R.ViewIds.tv_des_2, 18);
        sViewsWithIds.put(R.ViewIds.loading_view, 19);
        sViewsWithIds.put(R.ViewIds.img_close, 20);
    }
}
