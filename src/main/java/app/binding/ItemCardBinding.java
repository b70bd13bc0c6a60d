/*
 * Abstract binding for a card-style item with a row container, leading icon, trailing arrow, name
 * and subtitle. The constructor stores the five views and passes a local field count of zero to
 * BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends BaseBinding {
    public final AppCompatImageView imgArrow;
    public final AppCompatImageView imgIcon;
    public final RelativeLayout btnStartTrial;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvSubtitle;

    /**
     * The RelativeLayout comes first in the arguments, ahead of the icon, arrow, name and
     * subtitle, which differs from field declaration order.
     */
    public ItemCardBinding(DataBindingComponent bindingComponent, View root, RelativeLayout btnStartTrial, AppCompatImageView imgIcon, AppCompatImageView imgArrow, AppCompatTextView tvName, AppCompatTextView tvSubtitle) {
        super(bindingComponent, root, 0);
        this.btnStartTrial = btnStartTrial;
        this.imgIcon = imgIcon;
        this.imgArrow = imgArrow;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
    }
}
