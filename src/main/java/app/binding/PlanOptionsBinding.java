/*
 * Abstract binding for a two-plan chooser. Each plan has a checkbox, a product row and title,
 * price and price-description texts, and plan one also has a description and a price layout. The
 * constructor stores all twelve views and passes a local field count of zero to BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.grantland.widget.AutofitTextView;

public abstract class PlanOptionsBinding extends BaseBinding {
    public final CheckBox ckbPlan1;
    public final CheckBox ckbPlan2;
    public final LinearLayout layoutPriceP1;
    public final RelativeLayout productP1;
    public final RelativeLayout productP2;
    public final AppCompatTextView tvDesP1;
    public final AppCompatTextView tvPriceDesP1;
    /**
     * The only AutofitTextView, whose library shrinks the text size so the text fits the view's
     * width.
     */
    public final AutofitTextView tvPriceDesP2;
    public final AppCompatTextView tvPriceP1;
    public final AppCompatTextView tvPriceP2;
    public final AppCompatTextView tvTitleP1;
    public final AppCompatTextView tvTitleP2;

    /**
     * The seven text arguments fill the fields in declaration order starting at tvDesP1, not in
     * plan-one-then-plan-two order, so callers must pass them in that order.
     */
    public PlanOptionsBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBox, CheckBox checkBox2, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AutofitTextView autofitTextView, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(bindingComponent, root, 0);
        this.ckbPlan1 = checkBox;
        this.ckbPlan2 = checkBox2;
        this.layoutPriceP1 = linearLayout;
        // The two product rows and two checkboxes are grouped by kind in the arguments, one then
        // two.
        this.productP1 = relativeLayout;
        this.productP2 = relativeLayout2;
        this.tvDesP1 = appCompatTextView;
        this.tvPriceDesP1 = appCompatTextView2;
        this.tvPriceDesP2 = autofitTextView;
        this.tvPriceP1 = appCompatTextView3;
        this.tvPriceP2 = appCompatTextView4;
        this.tvTitleP1 = appCompatTextView5;
        this.tvTitleP2 = appCompatTextView6;
    }
}
