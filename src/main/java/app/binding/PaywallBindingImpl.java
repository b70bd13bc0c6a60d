/*
 * Builds the paywall binding from a view tree. mapBindings() fills a 20-slot array using the ID
 * table and two include entries. The private constructor then hands slots to PaywallBinding,
 * registers the two nested bindings and clears view tags. invalidateAll(), executeBindings() and
 * setLifecycleOwner() forward to mboundView21 and layoutPrivacyPolicy, and hasPendingBindings()
 * checks those two only when its own flags are clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R.LayoutRes;
import app.resources.ViewIds;

public final class PaywallBindingImpl extends PaywallBinding {

    /**
     * Records which slots are include containers and where each included binding goes in the
     * mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * The binding of the included paywall_layout_introduce_pro layout, taken from slot 3.
     */
    public final LayoutBinding mboundView21;
    public long dirtyFlags;

    static {
        // Sized to 20 so it matches the slot count passed to mapBindings() in the constructor below.
        ViewDataBinding.IncludedLayouts c2 = new ViewDataBinding.IncludedLayouts(20);
        sIncludes = c2;
        // Trace: the view at slot 1 includes paywall_layout_introduce_pro, whose binding lands in
        // slot 3. The next call does the same for slot 2 and puts the privacy-policy binding in
        // slot 4.
        c2.setIncludes(1, new String[]{"paywall_layout_introduce_pro"}, new int[]{3}, new int[]{LayoutRes.paywall_layout_introduce_pro});
        PaywallBindingImpl.sIncludes.setIncludes(2, new String[]{"paywall_layout_privacy_policy"}, new int[]{4}, new int[]{LayoutRes.paywall_layout_privacy_policy});
        SparseIntArray sviewsWithIds = new SparseIntArray();
        sViewsWithIds = sviewsWithIds;
        // Plain views take slots 5 to 19, after the root at 0, the two containers at 1 and 2, and
        // the two nested bindings at 3 and 4.
        sviewsWithIds.put(ViewIds.layout_top, 5);
        PaywallBindingImpl.sViewsWithIds.put(ViewIds.tv_title, 6);
        PaywallBindingImpl.sViewsWithIds.put(ViewIds.recycler_view, 7);
        PaywallBindingImpl.sViewsWithIds.put(ViewIds.top, 8);
        PaywallBindingImpl.sViewsWithIds.put(ViewIds.discount_layout, 9);
        PaywallBindingImpl.sViewsWithIds.put(ViewIds.tv_origin_price, 10);
        PaywallBindingImpl.sViewsWithIds.put(ViewIds.tv_sale_price, 11);
        PaywallBindingImpl.sViewsWithIds.put(ViewIds.layout_get_premium, 12);
        PaywallBindingImpl.sViewsWithIds.put(ViewIds.img_temp, 13);
        PaywallBindingImpl.sViewsWithIds.put(ViewIds.cta, 14);
        PaywallBindingImpl.sViewsWithIds.put(ViewIds.img_arrow, 15);
        PaywallBindingImpl.sViewsWithIds.put(ViewIds.tv_des_1, 16);
        PaywallBindingImpl.sViewsWithIds.put(ViewIds.tv_des_2, 17);
        PaywallBindingImpl.sViewsWithIds.put(ViewIds.loading_view, 18);
        PaywallBindingImpl.sViewsWithIds.put(ViewIds.img_close, 19);
    }

    public PaywallBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings() walks root once and returns the array that the private constructor
        // unpacks; the size 20 covers slots 0 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, PaywallBindingImpl.sIncludes, PaywallBindingImpl.sViewsWithIds));
    }

    private PaywallBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slot trace: 14 (cta) becomes ctaText, 9 discountLayout, 19 imgClose, 12
        // layoutGetPremium, 4 the privacy-policy binding, 18 loadingView, 7 recyclerView, 8 top,
        // 16 and 17 tvDes1 and tvDes2, 10 and 11 the two prices, and 6 tvTitle.
        super(bindingComponent, root, (AppCompatTextView) array[14], (LinearLayout) array[9], (AppCompatImageView) array[19], (RelativeLayout) array[12], (TitleBinding) array[4], (LinearLayout) array[18], (RecyclerView) array[7], (View) array[8], (AppCompatTextView) array[16], (AppCompatTextView) array[17], (AppCompatTextView) array[10], (AppCompatTextView) array[11], (AppCompatTextView) array[6]);
        // Sets every bit for now. The invalidateAll() call at the end of this constructor replaces the value
        // with 2.
        this.dirtyFlags = -1L;
        final ViewDataBinding privacyPolicyBinding = this.layoutPrivacyPolicy;
        if (privacyPolicyBinding != null) {
            // Registering the nested binding makes this binding its containing binding.
            setContainedBinding(privacyPolicyBinding);
        }
        ((ConstraintLayout) array[0]).setTag((Object) null);
        ((LinearLayout) array[1]).setTag((Object) null);
        this.mboundView21 = (LayoutBinding) array[3];
        if (this.mboundView21 != null) {
            setContainedBinding(this.mboundView21);
        }
        ((LinearLayout) array[2]).setTag((Object) null);
        // setRootTag() tags root with this binding, which lets DataBindingUtil.getBinding(root)
        // find it.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Clearing flags also reaches both included bindings, through executeBindingsOn().
        executeBindingsOn(this.mboundView21);
        executeBindingsOn(this.layoutPrivacyPolicy);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // This point is reached only when this binding's own flags are 0, and the nested bindings
        // are asked outside the lock.
        if (this.mboundView21.hasPendingBindings()) {
            return true;
        }
        if (this.layoutPrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets flag value 2, then passes invalidateAll() on to both nested bindings before requestRebind() runs.
            this.dirtyFlags = 2L;
        }
        // The nested bindings are invalidated before requestRebind(), so they are already dirty
        // when the rebind runs.
        this.mboundView21.invalidateAll();
        this.layoutPrivacyPolicy.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView21.setLifecycleOwner(lifecycleOwner);
        this.layoutPrivacyPolicy.setLifecycleOwner(lifecycleOwner);
    }
}
