/*
 * Binding for an image-choosing list item that tracks one dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under this instance's lock.
 * executeBindings writes no view values, so a rebind only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class ChooseImageItemBinding extends SingleViewBinding {
   /**
    * Maps each of seven child view ids to a slot index from 1 to 7, and no id is given slot 0.
    */
   public static final SparseIntArray viewIndexById = new SparseIntArray();
   /**
    * Starts at 0 because the constructor never calls invalidateAll, so a new instance reports no
    * pending bindings.
    */
   public long dirtyFlags;

   static {
      viewIndexById.put(ViewIds.layout_item, 1);
      viewIndexById.put(ViewIds.top_view, 2);
      viewIndexById.put(ViewIds.img_icon, 3);
      viewIndexById.put(ViewIds.info_view, 4);
      viewIndexById.put(ViewIds.txt_stt, 5);
      viewIndexById.put(ViewIds.img_select, 6);
      viewIndexById.put(ViewIds.img_edit, 7);
   }

   public ChooseImageItemBinding(DataBindingComponent component, View root, View inflate) {
      super(component, root, inflate);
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
         // Nonzero makes hasPendingBindings() true until executeBindings() resets it to 0. requestRebind() follows once the lock is released.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
