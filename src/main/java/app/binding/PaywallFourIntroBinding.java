/*
 * Binding for a paywall intro layout that extends BaseLayoutBinding and tracks pending bindings
 * with one long flag guarded by this instance's monitor. It passes its component, root and local
 * field count through unchanged and keeps no view fields of its own.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources.ViewIds;

public final class PaywallFourIntroBinding extends BaseLayoutBinding {
   /**
    * Maps tv_pro and tv_free to slots 1 and 2, and the ten img_h ids, in pairs, to slots 3 to 12.
    */
   public static final SparseIntArray viewIndexById = new SparseIntArray();
   /**
    * Is 0 after construction, so hasPendingBindings returns false until invalidateAll runs.
    */
   public long dirtyFlags;

   static {
      viewIndexById.put(ViewIds.tv_pro, 1);
      viewIndexById.put(ViewIds.tv_free, 2);
      viewIndexById.put(ViewIds.img_h1_1, 3);
      viewIndexById.put(ViewIds.img_h1_2, 4);
      viewIndexById.put(ViewIds.img_h2_1, 5);
      viewIndexById.put(ViewIds.img_h2_2, 6);
      viewIndexById.put(ViewIds.img_h3_1, 7);
      viewIndexById.put(ViewIds.img_h3_2, 8);
      viewIndexById.put(ViewIds.img_h4_1, 9);
      viewIndexById.put(ViewIds.img_h4_2, 10);
      viewIndexById.put(ViewIds.img_h5_1, 11);
      viewIndexById.put(ViewIds.img_h5_2, 12);
   }

   public PaywallFourIntroBinding(Object component, View root, int initialSize) {
      super(component, root, initialSize);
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
