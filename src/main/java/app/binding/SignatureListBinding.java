/*
 * Concrete signature-list binding that forwards its three views to SignatureListBaseBinding and
 * keeps one long dirty flag under this instance's lock. invalidateAll sets the flag and then
 * requests a rebind outside the lock, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obrinex.ez.scanner.customview.MaxHeightRecyclerView;

import app.resources.ViewIds;

public final class SignatureListBinding extends SignatureListBaseBinding {
   /**
    * Maps six child view ids to slots 1 to 6. The title and the add-signature image and text are
    * included even though no field here holds them.
    */
   public static final SparseIntArray viewIndexById = new SparseIntArray();
   /**
    * Starts at 0, so pending bindings are reported only after invalidateAll.
    */
   public long dirtyFlags;

   static {
      viewIndexById.put(ViewIds.txtTitle, 1);
      viewIndexById.put(ViewIds.img_close, 2);
      viewIndexById.put(ViewIds.rcvSignature, 3);
      viewIndexById.put(ViewIds.layout_add, 4);
      viewIndexById.put(ViewIds.img_add_signature, 5);
      viewIndexById.put(ViewIds.txt_add_signature, 6);
   }

   public SignatureListBinding(DataBindingComponent component, View root, AppCompatImageView imgClose, ConstraintLayout layoutAdd, MaxHeightRecyclerView rcvSignature) {
      super(component, root, imgClose, layoutAdd, rcvSignature);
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
