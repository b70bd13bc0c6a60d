/*
 * Dialog binding that forwards title and subtitle text views to TitleSubtitleBinding and tracks
 * pending bindings with one long flag under this instance's lock. executeBindings resets the flag
 * and writes nothing to either view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class TitledDialogBinding extends TitleSubtitleBinding {
   /**
    * Maps title to slot 1, and the OK and Cancel button ids to slots 2 and 3.
    */
   public static final SparseIntArray viewIndexById = new SparseIntArray();
   /**
    * Stays 0 until invalidateAll runs.
    */
   public long dirtyFlags;

   static {
      viewIndexById.put(ViewIds.title, 1);
      viewIndexById.put(ViewIds.btn_ok, 2);
      viewIndexById.put(ViewIds.btn_cancel, 3);
   }

   public TitledDialogBinding(DataBindingComponent component, View root, AppCompatTextView title, AppCompatTextView subtitle) {
      super(component, root, title, subtitle);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Any nonzero value makes hasPendingBindings() return true. requestRebind() runs after the lock is released.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
