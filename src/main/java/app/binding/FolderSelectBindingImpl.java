/*
 * Tracks only whether a rebind is pending for the folder dialog. invalidateAll raises one bit and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it, each while
 * holding the lock on this object.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.R;

/**
 * Same shape as the intro binding: views are passed in directly, and the flags stay 0 until invalidateAll()
 * sets 0x1.
 */
public final class FolderSelectBindingImpl extends FolderSelectBinding {
  /**
   * Maps five view ids to slots 1 to 5.
   */
  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags;

  public FolderSelectBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View view, AppCompatTextView txtTitle, RecyclerView rcvFolder,
      AppCompatTextView btnCancel) {
    super(bindingComponent, view, txtTitle, rcvFolder, btnCancel);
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
        // Nonzero means pending. The value is 0 after construction and after executeBindings.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // No values are bound from variables, so clearing the flag is all a rebind does.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.txtTitle, 1);
    sViewsWithIds.put(R.ViewIds.txtDescription, 2);
    sViewsWithIds.put(R.ViewIds.txt_alert, 3);
    sViewsWithIds.put(R.ViewIds.rcv_folder, 4);
    sViewsWithIds.put(R.ViewIds.btn_cancel, 5);
  }
}
