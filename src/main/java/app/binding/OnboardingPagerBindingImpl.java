/*
 * Binds the onboarding pager layout and its four included page layouts as one unit. The public
 * constructor has mapBindings fill a 9-slot array. The private one casts those slots into the
 * parent's fields, registers each page as a contained binding, and calls invalidateAll. After
 * that, invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act on this
 * binding first, then on page0 to page3 in order.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

public final class OnboardingPagerBindingImpl extends OnboardingPagerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Holds this binding's own pending bits, read and written under the lock on this object after
   * construction. The bit 0x10 marks this binding as pending.
   */
  public long dirtyFlags;

  public OnboardingPagerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    // Nine slots: 0 is the root, 1 the loader frame, 2 to 5 the pages, and 6 to 8 the views listed
    // in sViewsWithIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
  }

  private OnboardingPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2 to 5 hold the binding objects of the four includes rather than views, which is why
    // they are cast to binding types.
    super(bindingComponent, root, (AppCompatTextView) bindings[7], (RelativeLayout) bindings[6], (FrameLayout) bindings[1], (ProgressBar) bindings[8], (WelcomePageBinding) bindings[2], (RippleBinding) bindings[3], (RippleBaseBinding) bindings[4], (MapPageBinding) bindings[5]);
    // Every bit is set here. invalidateAll() at the end of the constructor narrows it to 0x10.
    this.dirtyFlags = -(1L);
    // Tags are cleared on the loader frame and the root before setRootTag links the root to this
    // binding.
    this.loaderLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // A page is registered as contained only when mapBindings produced it.
    if (this.page0 != null) {
      setContainedBinding(this.page0);
    }
    if (this.page1 != null) {
      setContainedBinding(this.page1);
    }
    if (this.page2 != null) {
      setContainedBinding(this.page2);
    }
    if (this.page3 != null) {
      setContainedBinding(this.page3);
    }
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This binding's own bit is 0x10. The four pages are reset right after through their own
        // invalidateAll().
        dirtyFlags = 0x10L;
    }
    page0.invalidateAll();
    page1.invalidateAll();
    page2.invalidateAll();
    page3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (page0.hasPendingBindings()) {
        return true;
    }
    if (page1.hasPendingBindings()) {
        return true;
    }
    if (page2.hasPendingBindings()) {
        return true;
    }
    if (page3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // The own flags are cleared first. Then each page is cleared through executeBindingsOn(), in page order.
    executeBindingsOn(page0);
    executeBindingsOn(page1);
    executeBindingsOn(page2);
    executeBindingsOn(page3);
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    page0.setLifecycleOwner(owner);
    page1.setLifecycleOwner(owner);
    page2.setLifecycleOwner(owner);
    page3.setLifecycleOwner(owner);
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // All four includes are children of slot 1, the loader frame. Their bindings go to slots 2, 3,
    // 4 and 5 in page order.
    sIncludes.setIncludes(1,
        new String[] {"layout_activity_onboarding_02_page_0", "layout_activity_onboarding_02_page_1", "layout_activity_onboarding_02_page_2", "layout_activity_onboarding_02_page_3"},
        new int[] {2, 3, 4, 5},
        new int[] { R.LayoutRes.layout_activity_onboarding_02_page_0,  R.LayoutRes.layout_activity_onboarding_02_page_1,  R.LayoutRes.layout_activity_onboarding_02_page_2,  R.LayoutRes.layout_activity_onboarding_02_page_3});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.continues, 6);
    sViewsWithIds.put(R.ViewIds.btnContinue, 7);
    sViewsWithIds.put(R.ViewIds.loader, 8);
  }
}
