/*
 * Binds a paywall layout that contains two included layouts: mapBindings fills twenty slots using
 * INCLUDES_LAYOUTS and VIEW_IDS. The private constructor passes thirteen of those slots to
 * OnboardingBinding, registers both include bindings as children, clears view tags and marks the
 * root. After that, executeBindings(), hasPendingBindings(), invalidateAll() and
 * setLifecycleOwner() each act on this binding first and then forward to the intro-pro include and
 * the privacy-policy include, so the three bindings stay in step.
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

import app.resources.R.LayoutRes;
import app.resources.ViewIds;

public final class PaywallThreeBinding extends OnboardingBinding {

    /**
     * Sized 20 to match the slot count given to mapBindings; slots 0 to 4 are the root, two
     * containers and two includes, and slots 5 to 19 come from VIEW_IDS.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES_LAYOUTS = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray VIEW_IDS;

    // Included layouts and view ids mapped to their index in the bindings array.
    static {
        // The container at slot 1 holds the intro-pro include in slot 3; the container at slot 2
        // holds the privacy-policy include in slot 4.
        INCLUDES_LAYOUTS.setIncludes(1, new String[]{"paywall_layout_introduce_pro"}, new int[]{3}, new int[]{LayoutRes.paywall_layout_introduce_pro});
        INCLUDES_LAYOUTS.setIncludes(2, new String[]{"paywall_layout_privacy_policy"}, new int[]{4}, new int[]{LayoutRes.paywall_layout_privacy_policy});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.img_top, 5);
        VIEW_IDS.put(ViewIds.tv_title, 6);
        VIEW_IDS.put(ViewIds.top, 7);
        VIEW_IDS.put(ViewIds.layout_bottom, 8);
        VIEW_IDS.put(ViewIds.discount_layout, 9);
        VIEW_IDS.put(ViewIds.tv_origin_price, 10);
        VIEW_IDS.put(ViewIds.tv_sale_price, 11);
        VIEW_IDS.put(ViewIds.layout_get_premium, 12);
        VIEW_IDS.put(ViewIds.img_temp, 13);
        VIEW_IDS.put(ViewIds.cta, 14);
        VIEW_IDS.put(ViewIds.img_arrow, 15);
        VIEW_IDS.put(ViewIds.tv_des_1, 16);
        VIEW_IDS.put(ViewIds.tv_des_2, 17);
        VIEW_IDS.put(ViewIds.loading_view, 18);
        VIEW_IDS.put(ViewIds.img_close, 19);
    }

    /**
     * Set once in the constructor from slot 3; the privacy-policy include is the inherited field
     * privacyPolicyInclude.
     */
    public final LayoutBinding introProBinding;
    /**
     * All bits are set, so the binding reads as dirty until the constructor's invalidateAll() call sets it to
     * 2.
     */
    public long dirtyFlags = -1L;

    public PaywallThreeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, INCLUDES_LAYOUTS, VIEW_IDS));
    }

    private PaywallThreeBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Argument order must match OnboardingBinding's constructor; slot 4 goes in as the
        // privacy-policy binding and slot 7 is passed as a plain View.
        super(bindingComponent, view,
                (AppCompatTextView) os[14],
                (LinearLayout) os[9],
                (AppCompatImageView) os[19],
                (AppCompatImageView) os[5],
                (RelativeLayout) os[12],
                (TitleBinding) os[4],
                (LinearLayout) os[18],
                (View) os[7],
                (AppCompatTextView) os[16],
                (AppCompatTextView) os[17],
                (AppCompatTextView) os[10],
                (AppCompatTextView) os[11],
                (AppCompatTextView) os[6]);

        // Type-checks views that have no field here.
        AppCompatImageView arrowImage = (AppCompatImageView) os[15];
        AppCompatImageView tempImage = (AppCompatImageView) os[13];
        RelativeLayout bottomLayout = (RelativeLayout) os[8];

        // Reads the field the superclass set from slot 4 and makes it a child binding only when
        // the include was present.
        ViewDataBinding binding = privacyPolicyInclude;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((ConstraintLayout) os[0]).setTag(null);
        ((LinearLayout) os[1]).setTag(null);

        introProBinding = (LayoutBinding) os[3];
        if (introProBinding != null) {
            setContainedBinding(introProBinding);
        }
        ((LinearLayout) os[2]).setTag(null);

        // Runs after every child tag is cleared and before invalidateAll().
        setRootTag(view);

        // Marks this binding and both includes dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears this binding's flags under the lock, then calls executeBindingsOn() on both includes outside it.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(introProBinding);
        executeBindingsOn(privacyPolicyInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending when either include still has work, even if its own flag
        // is 0.
        if (introProBinding.hasPendingBindings()) {
            return true;
        }
        if (privacyPolicyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Sets flag 2, then passes invalidateAll() on to both includes before calling requestRebind().
        synchronized (this) {
            dirtyFlags = 2L;
        }
        introProBinding.invalidateAll();
        privacyPolicyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets observers in the includes use the same lifecycle as this
        // binding.
        introProBinding.setLifecycleOwner(lifecycleOwner);
        privacyPolicyInclude.setLifecycleOwner(lifecycleOwner);
    }
}
