/*
 * Abstract binding for a color-picker cell that keeps final references to a CircleImageView
 * background, a selection image and the RelativeLayout container. It registers zero local fields
 * with BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ez.scanner.customview.CircleImageView;

public abstract class ColorPickerBaseBinding extends BaseBinding {
   /**
    * Always 0, assigned once in the static block.
    */
   public static final int NO_FLAGS;
   public final CircleImageView imgBackground;
   public final AppCompatImageView imgColorSelect;
   public final RelativeLayout layoutRoot;

   static {
      NO_FLAGS = 0;
   }

   public ColorPickerBaseBinding(DataBindingComponent _bindingComponent, View _root, CircleImageView imgBackground, AppCompatImageView imgColorSelect, RelativeLayout layoutRoot) {
      super(_bindingComponent, _root, 0);
      this.imgBackground = imgBackground;
      this.imgColorSelect = imgColorSelect;
      this.layoutRoot = layoutRoot;
   }
}
