/*
 * Concrete OK/Cancel dialog binding whose pending state is one long flag. invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * this instance's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class DialogButtonsBinding extends DialogButtonsBaseBinding {
   /**
    * Maps btn_ok to slot 1 and btn_cancel to slot 2.
    */
   public static final SparseIntArray viewIndexById = new SparseIntArray();
   /**
    * Stays 0 from construction until invalidateAll is first called.
    */
   public long dirtyFlags;

   static {
      viewIndexById.put(ViewIds.btn_ok, 1);
      viewIndexById.put(ViewIds.btn_cancel, 2);
   }

   public DialogButtonsBinding(DataBindingComponent component, View root, AppCompatTextView btnOk, AppCompatTextView btnCancel) {
      super(component, root, btnOk, btnCancel);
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
         // This instance's lock is held only for the write. requestRebind() is called outside it.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
