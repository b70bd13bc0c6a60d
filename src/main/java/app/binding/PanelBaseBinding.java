/*
 * Abstract binding for a panel with an ImageView icon, a RelativeLayout root, top and bottom
 * LinearLayouts and six TextViews, registering zero local fields with BaseBinding. The constructor
 * stores each argument in the final field of the same name and does no lookup, so each field holds
 * exactly what the subclass passed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBaseBinding extends BaseBinding {
   public final ImageView imgIcon;
   public final RelativeLayout layoutRoot;
   public final LinearLayout layoutTop;
   public final LinearLayout layoutBottom;
   public final TextView txtFirst;
   public final TextView txtSecond;
   public final TextView txtThird;
   public final TextView txtFourth;
   public final TextView txtFifth;
   public final TextView txtSixth;

   /**
    * The six TextViews are positional, so their order alone decides which view lands in txtFirst
    * through txtSixth.
    */
   public PanelBaseBinding(DataBindingComponent _bindingComponent, View _root, ImageView imgIcon, RelativeLayout layoutRoot, LinearLayout layoutTop, LinearLayout layoutBottom, TextView txtFirst, TextView txtSecond, TextView txtThird, TextView txtFourth, TextView txtFifth, TextView txtSixth) {
      super(_bindingComponent, _root, 0);
      this.imgIcon = imgIcon;
      this.layoutRoot = layoutRoot;
      this.layoutTop = layoutTop;
      this.layoutBottom = layoutBottom;
      this.txtFirst = txtFirst;
      this.txtSecond = txtSecond;
      this.txtThird = txtThird;
      this.txtFourth = txtFourth;
      this.txtFifth = txtFifth;
      this.txtSixth = txtSixth;
   }
}
