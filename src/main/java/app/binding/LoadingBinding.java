/*
 * Concrete loading binding that forwards the animation view and its container to
 * LoadingBaseBinding and keeps one long dirty flag under this instance's lock. invalidateAll sets
 * it and requests a rebind, and executeBindings resets it and writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.ViewIds;

public final class LoadingBinding extends LoadingBaseBinding {
   /**
    * Maps six child view ids to slots 1 to 6. Only animation_view and layoutLoading match views
    * the constructor receives.
    */
   public static final SparseIntArray viewIndexById = new SparseIntArray();
   /**
    * Is 0 after construction, so hasPendingBindings returns false until invalidateAll is called.
    */
   public long dirtyFlags;

   static {
      viewIndexById.put(ViewIds.statusBarView, 1);
      viewIndexById.put(ViewIds.root, 2);
      viewIndexById.put(ViewIds.animation_view, 3);
      viewIndexById.put(ViewIds.layoutLoading, 4);
      viewIndexById.put(ViewIds.seekbar, 5);
      viewIndexById.put(ViewIds.container, 6);
   }

   public LoadingBinding(DataBindingComponent component, View root, LottieAnimationView animationView, LinearLayout layoutLoading) {
      super(component, root, animationView, layoutLoading);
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
         // Set to 1 under the lock. hasPendingBindings() reports true until executeBindings() clears it, and requestRebind() runs after the
         // lock is released.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
