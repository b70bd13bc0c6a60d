/*
 * Keeps typed references to the views of a pricing layout; each is passed to the constructor in a
 * fixed order and stored in a final field. policyText is not a separate argument. It is set to the
 * same object as oldPriceText, so both fields point at one view. Which mapped view fills each slot
 * is decided by the subclass constructor, PromoBindingImpl.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PromoBinding extends BaseBinding {
    public final AppCompatImageView closeImage;
    public final RelativeLayout buyLayout;
    public final LinearLayout loadingLayout;
    public final ConstraintLayout priceLayout;
    public final LinearLayout priceInfoLayout;
    public final AppCompatTextView oldPriceText;
    public final AppCompatTextView newPriceText;
    public final AppCompatTextView renewText;
    public final AppCompatTextView saleOffText;
    public final AppCompatTextView percentText;
    public final AppCompatTextView contentText;
    public final View divider;
    /** The terms and privacy text (tv_content, the view oldPriceText holds). */
    public final AppCompatTextView policyText;

    /**
     * Arguments are matched by position, and seven of them are AppCompatTextView, so swapping two
     * text arguments still compiles but binds each field to the other view. PromoBindingImpl
     * depends on this exact order.
     */
    public PromoBinding(DataBindingComponent bindingComponent, View root,
                        AppCompatImageView closeImage,
                        RelativeLayout buyLayout,
                        LinearLayout loadingLayout,
                        ConstraintLayout priceLayout,
                        LinearLayout priceInfoLayout,
                        AppCompatTextView oldPriceText,
                        AppCompatTextView newPriceText,
                        AppCompatTextView renewText,
                        AppCompatTextView saleOffText,
                        AppCompatTextView percentText,
                        AppCompatTextView contentText,
                        View divider) {
        super(bindingComponent, root,0);
        this.closeImage = closeImage;
        this.buyLayout = buyLayout;
        this.loadingLayout = loadingLayout;
        this.priceLayout = priceLayout;
        this.priceInfoLayout = priceInfoLayout;
        this.oldPriceText = oldPriceText;
        this.newPriceText = newPriceText;
        this.renewText = renewText;
        this.saleOffText = saleOffText;
        this.percentText = percentText;
        this.contentText = contentText;
        this.divider = divider;
        // This reuses the oldPriceText argument, so changing what PromoBindingImpl passes in that
        // slot changes both fields at once.
        this.policyText = oldPriceText;
    }
}
