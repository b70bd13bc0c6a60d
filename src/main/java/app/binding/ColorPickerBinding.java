/*
 * Concrete color-picker binding that forwards its views to ColorPickerBaseBinding and tracks
 * pending bindings with a single long flag guarded by this instance's monitor. executeBindings
 * only clears the flag and writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.obrinex.ez.scanner.customview.CircleImageView;

import app.resources.ViewIds;

public final class ColorPickerBinding extends ColorPickerBaseBinding {
   /**
    * Maps the background and selection image ids to slots 1 and 2. The layoutRoot container has no
    * entry.
    */
   public static final SparseIntArray viewIndexById = new SparseIntArray();
   /**
    * Stays 0 until invalidateAll runs, so a newly built instance reports no pending bindings.
    */
   public long dirtyFlags;

   static {
      viewIndexById.put(ViewIds.img_background, 1);
      viewIndexById.put(ViewIds.img_color_select, 2);
   }

   public ColorPickerBinding(DataBindingComponent component, View root, CircleImageView imgBackground, AppCompatImageView imgColorSelect, RelativeLayout layoutRoot) {
      super(component, root, imgBackground, imgColorSelect, layoutRoot);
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
         // Any nonzero value makes hasPendingBindings() true, and executeBindings() sets it back to 0. requestRebind() runs after the lock is
         // released.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
