/*
 * Builds a paywall screen binding by mapping a 24-slot view tree. Thirteen of the slots go to
 * PaywallContentBinding, and one included layout binding is held here. Dirty state spans three
 * bindings: this one's dirtyFlags, mboundView3 and the inherited privacyPolicyBinding.
 * invalidateAll(), executeBindings(), hasPendingBindings() and setLifecycleOwner() each forward to
 * both children, so the included layouts rebind and observe lifecycle together with the screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.R;

public final class PaywallScreenBinding extends PaywallContentBinding  {

	/**
	 * Slot plan for mapBindings: 24 slots, the same count the constructor passes, with the two
	 * includes at slots 3 and 4.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIds;
	
	/**
	 * Starts at -1, with every bit set, so the binding counts as dirty until executeBindings() or invalidateAll() overwrites
	 * the value.
	 */
	public long dirtyFlags = -1L;
	/**
	 * Binding of the layout included at slot 3, held here rather than in the superclass.
	 */
	public final BaseLayoutBinding mboundView3;
	static {
		includedLayouts = new ViewDataBinding.IncludedLayouts(24);
		// The include at index 1 fills slot 3, and the one at index 2 fills slot 4. The
		// constructor casts slot 4 to TitleBinding.
		includedLayouts.setIncludes(1, new String[]{"paywall_layout_introduce_paywall4"}, new int[]{3}, new int[]{R.LayoutRes.paywall_layout_introduce_paywall4});
		includedLayouts.setIncludes(2, new String[]{"paywall_layout_privacy_policy"}, new int[]{4}, new int[]{R.LayoutRes.paywall_layout_privacy_policy});
		// Plain views take slots 5 to 23; slots 0 to 2 are the root and the two include hosts,
		// which have no entry here.
		viewIds = new SparseIntArray();
		viewIds.put(R.ViewIds.scrollView1, 5);
		viewIds.put(R.ViewIds.layoutRate, 6);
		viewIds.put(R.ViewIds.layoutNumberRate, 7);
		viewIds.put(R.ViewIds.tv_title, 8);
		viewIds.put(R.ViewIds.scroll_view2, 9);
		viewIds.put(R.ViewIds.discount_layout, 10);
		viewIds.put(R.ViewIds.tv_origin_price, 11);
		viewIds.put(R.ViewIds.tv_sale_price, 12);
		viewIds.put(R.ViewIds.layoutTrial, 13);
		viewIds.put(R.ViewIds.no_payment_now, 14);
		viewIds.put(R.ViewIds.tv_des_3, 15);
		viewIds.put(R.ViewIds.layout_get_premium, 16);
		viewIds.put(R.ViewIds.img_temp, 17);
		viewIds.put(R.ViewIds.cta, 18);
		viewIds.put(R.ViewIds.img_arrow, 19);
		viewIds.put(R.ViewIds.tv_des_1, 20);
		viewIds.put(R.ViewIds.tv_des_2, 21);
		viewIds.put(R.ViewIds.loading_view, 22);
		viewIds.put(R.ViewIds.img_close, 23);
	}
	public PaywallScreenBinding(DataBindingComponent bindingComponent, View view) {
		// mapBindings walks the inflated tree and returns the 24-slot array that the private
		// constructor reads by index.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, includedLayouts, viewIds));
	}
	private PaywallScreenBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
		// Arguments are picked by slot, for example slot 18 first and slot 4, the second include,
		// cast to TitleBinding. Any change to viewIds or the includes must keep these indexes in
		// step.
		super(bindingComponent, view, (AppCompatTextView) objects[18], (LinearLayout) objects[10], (AppCompatImageView) objects[23], (RelativeLayout) objects[16], (TitleBinding) objects[4], (LinearLayout) objects[22], (AppCompatTextView) objects[14], (NestedScrollView) objects[9], (AppCompatTextView) objects[20], (AppCompatTextView) objects[21], (AppCompatTextView) objects[15], (AppCompatTextView) objects[11], (AppCompatTextView) objects[12]);
		
		// included layouts are marked as contained in this binding
		ViewDataBinding binding = this.privacyPolicyBinding;
		if (binding != null) {
			setContainedBinding(binding);
		}
		((ConstraintLayout) objects[0]).setTag(null);
		((LinearLayout) objects[1]).setTag(null);
		this.mboundView3 = (BaseLayoutBinding) objects[3];
		if (this.mboundView3 != null) {
			setContainedBinding(this.mboundView3);
		}
		((LinearLayout) objects[2]).setTag(null);
		setRootTag(view);
		// Must come last, because invalidateAll() dereferences mboundView3 and
		// privacyPolicyBinding, which are only set above. It replaces the initial -1 with 0x2.
		invalidateAll(); 
	}


	/**
	 * Clears this binding's flags, then runs pending bindings on the slot 3 include and the
	 * privacy-policy binding, which keep their own dirty state.
	 */
	public final void executeBindings() {
		synchronized(this) {
				this.dirtyFlags = 0;
		}
		executeBindingsOn(this.mboundView3);
		executeBindingsOn(this.privacyPolicyBinding);
	}

	/**
	 * True when this binding or either child has pending bindings. Right after construction
	 * dirtyFlags is 0x2, so it returns true without asking the children; after executeBindings()
	 * it is 0 and the children decide. The children are checked outside the lock.
	 */
	public final boolean hasPendingBindings() {
		synchronized(this) {
				if(this.dirtyFlags != 0) {
					return true;
				}
		}
		if(this.mboundView3.hasPendingBindings()) {
			return true;
		}
		if(this.privacyPolicyBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public final void invalidateAll() {
		synchronized(this) {
				// Uses bit 0x2, not 0x1; any nonzero value counts as dirty for
				// hasPendingBindings().
				this.dirtyFlags = 0x2;
		}
		this.mboundView3.invalidateAll();
		this.privacyPolicyBinding.invalidateAll();
		requestRebind();
	}


	 
	/**
	 * Passes the owner to both included bindings after the superclass, so observers in the
	 * children follow the same lifecycle.
	 */
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		mboundView3.setLifecycleOwner(lifecycleOwner);
		privacyPolicyBinding.setLifecycleOwner(lifecycleOwner);
	}
	
}
