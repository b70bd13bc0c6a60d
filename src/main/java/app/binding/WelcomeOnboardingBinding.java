package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.R;

/**
 * Holds no views as fields. The constructor forwards its three arguments and never calls invalidateAll(), so
 * dirtyFlags stays 0 until invalidateAll() runs.
 */
public final class WelcomeOnboardingBinding extends ViewBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public WelcomeOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is used. invalidateAll() sets 0x1, and hasPendingBindings() treats any nonzero value as pending.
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
        this.dirtyFlags = 0;
    }
  }

  static {
    // Eleven ids map to slots 1 through 11. Slot 0 is not assigned here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.img_onboard_1, 1);
    sViewsWithIds.put(R.ViewIds.imgLineCenter, 2);
    sViewsWithIds.put(R.ViewIds.welcome, 3);
    sViewsWithIds.put(R.ViewIds.scan_now, 4);
    sViewsWithIds.put(R.ViewIds.des_scan, 5);
    sViewsWithIds.put(R.ViewIds.linearLayout, 6);
    sViewsWithIds.put(R.ViewIds.left_leaf, 7);
    sViewsWithIds.put(R.ViewIds.document_count, 8);
    sViewsWithIds.put(R.ViewIds.document_text, 9);
    sViewsWithIds.put(R.ViewIds.rating_value, 10);
    sViewsWithIds.put(R.ViewIds.right_leaf, 11);
  }
}
