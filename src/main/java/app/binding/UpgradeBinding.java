/*
 * Binding for an upgrade layout that forwards a ConstraintLayout root and one text view to
 * ConstraintTextBinding and keeps one long dirty flag under this instance's lock. invalidateAll
 * sets the flag and then requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

public final class UpgradeBinding extends ConstraintTextBinding {
   /**
    * Maps three text view ids to slots 1 to 3.
    */
   public static final SparseIntArray viewIndexById = new SparseIntArray();
   /**
    * Is 0 after construction, so no bindings are pending until invalidateAll is called.
    */
   public long dirtyFlags;

   static {
      viewIndexById.put(ViewIds.tv_upgrade, 1);
      viewIndexById.put(ViewIds.tv_TrueScan, 2);
      viewIndexById.put(ViewIds.tv_Pro, 3);
   }

   public UpgradeBinding(DataBindingComponent component, View root, ConstraintLayout layoutRoot, AppCompatTextView txt) {
      super(component, root, layoutRoot, txt);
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
         // Set under the lock, so a hasPendingBindings() call on another thread sees either the old value or 1.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
