/*
 * Abstract binding for a loading overlay that keeps final references to a LottieAnimationView and
 * its LinearLayout container, and registers zero local fields with BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingBaseBinding extends BaseBinding {
   /**
    * Always 0, assigned once in the static block.
    */
   public static final int NO_FLAGS;
   public final LottieAnimationView animationView;
   public final LinearLayout layoutLoading;

   static {
      NO_FLAGS = 0;
   }

   public LoadingBaseBinding(DataBindingComponent _bindingComponent, View _root, LottieAnimationView animationView, LinearLayout layoutLoading) {
      super(_bindingComponent, _root, 0);
      this.animationView = animationView;
      this.layoutLoading = layoutLoading;
   }
}
