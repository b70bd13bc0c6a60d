package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.R;

/**
 * Views arrive as constructor arguments, not from an array. dirtyFlags starts at 0 because the
 * constructor neither sets it nor calls invalidateAll().
 */
public final class AppIntroBindingImpl extends AppIntroBinding {
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public AppIntroBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view, AppCompatImageView imgBack, ConstraintLayout layoutContent,
      View dividerView) {
    super(bindingComponent, view, imgBack, layoutContent, dividerView);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit, 0x1, marks this binding as pending. hasPendingBindings() reports any nonzero value.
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
    // Nine ids map to slots 1 through 9. Slot 0 is not assigned here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.statusBarView, 1);
    sViewsWithIds.put(R.ViewIds.img_back, 2);
    sViewsWithIds.put(R.ViewIds.layout_content, 3);
    sViewsWithIds.put(R.ViewIds.imgLogo, 4);
    sViewsWithIds.put(R.ViewIds.txtDescription, 5);
    sViewsWithIds.put(R.ViewIds.txtDescription2, 6);
    sViewsWithIds.put(R.ViewIds.view1, 7);
    sViewsWithIds.put(R.ViewIds.layout_install1, 8);
    sViewsWithIds.put(R.ViewIds.layout_install2, 9);
  }
}
