/*
 * Binds a paywall screen that contains an included price-table layout. The public constructor has
 * the library collect 16 slots, using the includes table to create the nested binding in slot 2
 * and the ids table for slots 3 to 15. The private constructor casts the slots into superclass
 * arguments, attaches the nested binding and requests the first rebind. executeBindings(),
 * hasPendingBindings(), invalidateAll() and setLifecycleOwner() each also reach the nested
 * binding.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources.R;

import me.grantland.widget.AutofitTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PremiumPaywallBinding extends PaywallSixBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // 16 is the slot count; setIncludes(1, ...) says the view in slot 1 includes
        // layout_paywall_6_product, whose binding goes into slot 2.
        ViewDataBinding.IncludedLayouts includes2 = new ViewDataBinding.IncludedLayouts(16);
        includes = includes2;
        includes2.setIncludes(1, new String[]{"layout_paywall_6_product"}, new int[]{2}, new int[]{R.layout.layout_paywall_6_product});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scrollView1, 3);
        sparseIntArray.put(R.id.layout_top, 4);
        sparseIntArray.put(R.id.viewPager2, 5);
        sparseIntArray.put(R.id.viewPagerIndicator, 6);
        sparseIntArray.put(R.id.tv_best_plan, 7);
        sparseIntArray.put(R.id.frame_price, 8);
        sparseIntArray.put(R.id.loading_view, 9);
        sparseIntArray.put(R.id.scroll_view2, 10);
        sparseIntArray.put(R.id.tv_content_sale_all, 11);
        sparseIntArray.put(R.id.btn_get_premium, 12);
        sparseIntArray.put(R.id.tv_get_premium, 13);
        sparseIntArray.put(R.id.tv_description, 14);
        sparseIntArray.put(R.id.img_close, 15);
    }

    public PremiumPaywallBinding(DataBindingComponent bindingComponent, View root) {
        // Uses the same 16 and includes table as above, so slot 2 comes back as a
        // PriceTableBinding rather than a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    private PremiumPaywallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the nested PriceTableBinding; a view of a different type at any cast
        // slot throws ClassCastException during construction.
        super(bindingComponent, root, (RelativeLayout) bindings[12], (FrameLayout) bindings[8], (AppCompatImageView) bindings[15], (PriceTableBinding) bindings[2], (ConstraintLayout) bindings[4], (LinearLayout) bindings[9], (ConstraintLayout) bindings[0], (NestedScrollView) bindings[10], (TextView) bindings[7], (AutofitTextView) bindings[11], (TextView) bindings[14], (TextView) bindings[13], (ViewPager2) bindings[5], (ScrollingPagerIndicator) bindings[6]);
        // All bits are set until invalidateAll() at the end of the constructor replaces the value
        // with 2.
        this.dirtyFlags = -1L;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[3];
        ((LinearLayout) bindings[1]).setTag(null);
        // Links the included price layout back to this binding.
        PriceTableBinding priceTableBinding = this.layoutProduct;
        if (priceTableBinding != null) {
            // Registers the nested binding as contained in this one; the step is skipped when
            // layoutProduct is null.
            setContainedBinding(priceTableBinding);
        }
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() also invalidates the nested binding, so both get a first rebind
        // requested.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Flags are cleared under the same instance lock that hasPendingBindings() and invalidateAll() use. The nested call
        // runs after the lock is released.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the nested binding's pending work every time this one executes, even when only the
        // outer flag was set.
        executeBindingsOn(this.layoutProduct);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The outer flag is checked first; only when it is 0 does the answer come from the
            // nested binding, which is read after the lock is released.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutProduct.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings() only tests this value for nonzero, so any value other than 0,
            // such as this 2, marks the binding dirty.
            this.dirtyFlags = 2L;
        }
        // The nested binding is invalidated before this binding's rebind is requested.
        this.layoutProduct.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner down so that the outer and the included binding share one
        // lifecycle owner.
        this.layoutProduct.setLifecycleOwner(owner);
    }
}
