package app.binding;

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

/**
 * Onboarding pager binding built from a 9-slot array. Slot 0 is the root, slot 1 the loader frame,
 * slots 2–5 the included pages, and slots 6–8 the id lookups.
 */
public final class OnboardingPagerBindingImpl extends OnboardingPagerBinding {
  /**
   * The four pages are registered under slot 1, the loaderLayout frame, at slots 2–5 in page
   * order.
   */
  public static final ViewDataBinding.c_2 sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public OnboardingPagerBindingImpl(@NonNull androidx.databinding.d_2 bindingComponent,
      @NonNull View view) {
    // 9 slots means indices 0–8. The highest is loader at 8.
    this(bindingComponent, view, ViewDataBinding.n(bindingComponent, view, 9, sIncludes, sViewsWithIds));
  }

  private OnboardingPagerBindingImpl(androidx.databinding.d_2 bindingComponent, View root,
      Object[] bindings) {
    // These casts rely on the slot order above. Reordering the include or id tables needs matching
    // changes here.
    super(bindingComponent, root, (AppCompatTextView) bindings[7], (RelativeLayout) bindings[6], (FrameLayout) bindings[1], (ProgressBar) bindings[8], (BaseBinding2) bindings[2], (RippleBinding) bindings[3], (RippleBaseBinding) bindings[4], (SingleViewBinding2) bindings[5]);
    // Every bit is set here. k() at the end of the constructor narrows it to 0x10.
    this.dirtyFlags = -(1L);
    // Both the include host at slot 1 and the root at slot 0 have their tags cleared.
    this.loaderLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Each page may be missing, so its back-reference is set only when it is present.
    if (this.page0 != null) {
      this.page0.u = this;
    }
    if (this.page1 != null) {
      this.page1.u = this;
    }
    if (this.page2 != null) {
      this.page2.u = this;
    }
    if (this.page3 != null) {
      this.page3.u = this;
    }
    this.q(root);
    this.k();
  }

  @Override
  public void k() {
    synchronized(this) {
        // This binding's own bit is 0x10. The four pages are reset right after through their own
        // k().
        dirtyFlags = 0x10L;
    }
    page0.k();
    page1.k();
    page2.k();
    page3.k();
    o();
  }

  @Override
  public boolean j() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pages are checked in page order, and the first one with pending work ends the scan.
    if (page0.j()) {
        return true;
    }
    if (page1.j()) {
        return true;
    }
    if (page2.j()) {
        return true;
    }
    if (page3.j()) {
        return true;
    }
    return false;
  }

  @Override
  public void g() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // The own flags are cleared first. Then each page is cleared through h(), in page order.
    page0.h();
    page1.h();
    page2.h();
    page3.h();
  }

  @Override
  public void p(androidx.lifecycle.o_2 owner) {
    super.p(owner);
    // Every page gets the same owner, after the base has received it.
    page0.p(owner);
    page1.p(owner);
    page2.p(owner);
    page3.p(owner);
  }

  static {
    sIncludes = new ViewDataBinding.c_2(9);
    sIncludes.a(1,
        new String[] {"layout_activity_onboarding_02_page_0", "layout_activity_onboarding_02_page_1", "layout_activity_onboarding_02_page_2", "layout_activity_onboarding_02_page_3"},
        new int[] {2, 3, 4, 5},
        new int[] { R.LayoutRes.layout_activity_onboarding_02_page_0,  R.LayoutRes.layout_activity_onboarding_02_page_1,  R.LayoutRes.layout_activity_onboarding_02_page_2,  R.LayoutRes.layout_activity_onboarding_02_page_3});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.continues, 6);
    sViewsWithIds.put(R.ViewIds.btnContinue, 7);
    sViewsWithIds.put(R.ViewIds.loader, 8);
  }
}
