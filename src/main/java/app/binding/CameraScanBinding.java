/*
 * Binds the camera screen's layout. The public constructor has the data-binding runtime collect
 * views into a 43-slot array, and the private constructor hands chosen slots to CameraBinding's
 * constructor. A contained binding is held in toolbarBinding. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each do their own work first and then forward to it. No
 * variables are bound: executeBindings only clears flags, so pending state is all that is tracked.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.ez.scanner.customview.ViewFinderOverlay;
import com.obrinex.ez.scanner.screens.camera.FocusView;
import com.obrinex.ez.scanner.screens.camera.GridView;
import com.obrinex.ez.scanner.screens.camera.ScanView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wefika.horizontalpicker.HorizontalPicker;

import app.resources.R;

public final class CameraScanBinding extends CameraBinding {
  /**
   * Describes one include under slot 0, the root. That include is the layout_permission layout,
   * and mapBindings puts its binding in slot 2, which the constructor casts to HeaderBinding.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array, so mapBindings knows where to store each
   * view it finds. Slot 0 is the root and slot 2 the include, so neither appears here.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Pending-change bits, where any nonzero value means a rebind is pending. Every access outside
   * the constructor holds the lock on this binding.
   */
  public long dirtyFlags;

  public CameraScanBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view) {
    // The size, 43, is one more than the highest slot used in sViewsWithIds, which is 42.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 43, sIncludes, sViewsWithIds));
  }

  private CameraScanBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 goes through BottomBarBinding.bind only when mapBindings found a view for it, and is
    // null otherwise. Every other argument is a plain cast of its slot, so a layout view whose
    // type differs from the cast fails here with ClassCastException.
    super(bindingComponent, root, (View) bindings[42], (AppCompatImageView) bindings[34],
        (ConstraintLayout) bindings[8], (ScanView) bindings[11], (FocusView) bindings[13], (GridView) bindings[12], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[7], (RoundedImageView) bindings[32], (AppCompatImageView) bindings[29], (RelativeLayout) bindings[41], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[16], (LinearLayout) bindings[30], (HeaderBinding) bindings[2], bindings[1] != null ? BottomBarBinding.bind((View) bindings[1]) : null, (RelativeLayout) bindings[31], (ConstraintLayout) bindings[38], (ConstraintLayout) bindings[35], (ViewFinderOverlay) bindings[10], (HorizontalPicker) bindings[23], (AppCompatImageView) bindings[37], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[33], (TextView) bindings[15], (PreviewView) bindings[9], (LottieAnimationView) bindings[39]);
    // Every bit is set here. The invalidateAll() call at the end of this constructor narrows it to 0x2.
    this.dirtyFlags = -(1L);
    // Registers the include as a child of this binding when it is present.
    if (this.toolbarBinding != null) {
      setContainedBinding(this.toolbarBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's tag is cleared first and then set to this binding, so the root view leads back to
    // it.
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Resets the include as well, so one invalidateAll() call covers both layouts.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The own flags are checked under the lock. The include is asked only when they are 0, and
    // outside the lock.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // The own flags are cleared first. The include is then reached through executeBindingsOn(), not executeBindings().
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
    // Passes the same owner on, so the include observes the same lifecycle.
    super.setLifecycleOwner(owner);
    toolbarBinding.setLifecycleOwner(owner);
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(43);
    sIncludes.setIncludes(0,
        new String[] {"layout_permission"},
        new int[] {2},
        new int[] { R.LayoutRes.layout_permission});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.layout_limit_scan, 1);
    sViewsWithIds.put(R.ViewIds.statusBarView, 3);
    sViewsWithIds.put(R.ViewIds.layoutHeader, 4);
    sViewsWithIds.put(R.ViewIds.imgBack, 5);
    sViewsWithIds.put(R.ViewIds.imgFlash, 6);
    sViewsWithIds.put(R.ViewIds.imgGrid, 7);
    sViewsWithIds.put(R.ViewIds.camera_root, 8);
    sViewsWithIds.put(R.ViewIds.viewFinder, 9);
    sViewsWithIds.put(R.ViewIds.overlay, 10);
    sViewsWithIds.put(R.ViewIds.detectScanView, 11);
    sViewsWithIds.put(R.ViewIds.gridView, 12);
    sViewsWithIds.put(R.ViewIds.focusView, 13);
    sViewsWithIds.put(R.ViewIds.imgRectIdCard, 14);
    sViewsWithIds.put(R.ViewIds.txt_page, 15);
    sViewsWithIds.put(R.ViewIds.layout_cross, 16);
    sViewsWithIds.put(R.ViewIds.img_cross_qr, 17);
    sViewsWithIds.put(R.ViewIds.tv_app_name, 18);
    sViewsWithIds.put(R.ViewIds.tv_get_app, 19);
    sViewsWithIds.put(R.ViewIds.tv_ads_by_eco, 20);
    sViewsWithIds.put(R.ViewIds.layoutBottom, 21);
    sViewsWithIds.put(R.ViewIds.dot, 22);
    sViewsWithIds.put(R.ViewIds.rcvlistMode, 23);
    sViewsWithIds.put(R.ViewIds.guideline_start, 24);
    sViewsWithIds.put(R.ViewIds.guideline_end, 25);
    sViewsWithIds.put(R.ViewIds.layoutPictureSelect, 26);
    sViewsWithIds.put(R.ViewIds.imgGallery, 27);
    sViewsWithIds.put(R.ViewIds.tv_gallery, 28);
    sViewsWithIds.put(R.ViewIds.imgTakePicture, 29);
    sViewsWithIds.put(R.ViewIds.layoutDone, 30);
    sViewsWithIds.put(R.ViewIds.layout_preview_capture, 31);
    sViewsWithIds.put(R.ViewIds.img_preview, 32);
    sViewsWithIds.put(R.ViewIds.txt_image_number, 33);
    sViewsWithIds.put(R.ViewIds.btn_done, 34);
    sViewsWithIds.put(R.ViewIds.loading_view, 35);
    sViewsWithIds.put(R.ViewIds.progress_bar, 36);
    sViewsWithIds.put(R.ViewIds.transition_image, 37);
    sViewsWithIds.put(R.ViewIds.layout_progress, 38);
    sViewsWithIds.put(R.ViewIds.view_loadding, 39);
    sViewsWithIds.put(R.ViewIds.layout_wrap, 40);
    sViewsWithIds.put(R.ViewIds.layout_ads, 41);
    sViewsWithIds.put(R.ViewIds.bottomView, 42);
  }
}
