/*
 * Keeps a single pending flag for the image-detail binding. invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it, all while holding this
 * object's lock.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.resources.R;

/**
 * Holds one caller-supplied view. dirtyFlags stays 0 until invalidateAll() sets 0x1.
 */
public final class ImageContentBindingImpl extends ImageContentBinding {
  /**
   * Maps the img_content view id to slot 1.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public ImageContentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view, AppCompatImageView imgContent) {
    super(bindingComponent, view, imgContent);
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
        // Clearing the flag is the whole rebind, since no values are bound to views.
        this.dirtyFlags = 0;
    }
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.img_content, 1);
  }
}
