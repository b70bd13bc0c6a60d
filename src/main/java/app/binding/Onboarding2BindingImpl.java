/*
 * Tracks one pending-rebind bit on top of LottieBinding. invalidateAll sets 0x1 and requests a
 * rebind, hasPendingBindings reports any nonzero value, and executeBindings clears it, each under
 * this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import app.resources.R;

/**
 * Passes the caller's int straight to LottieBinding and never calls invalidateAll(). dirtyFlags stays 0 until
 * invalidateAll() sets 0x1.
 */
public final class Onboarding2BindingImpl extends LottieBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public Onboarding2BindingImpl(@NonNull Object bindingComponent, @NonNull View view,
      int lottie) {
    super(bindingComponent, view, lottie);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No values are bound from data, so a rebind only resets the flag to 0.
        this.dirtyFlags = 0;
    }
  }

  static {
    // Maps three view ids to slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.img_onboard_2, 1);
    sViewsWithIds.put(R.ViewIds.title_ob2, 2);
    sViewsWithIds.put(R.ViewIds.des_on_boarding_2, 3);
  }
}
