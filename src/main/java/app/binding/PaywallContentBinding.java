/*
 * Abstract base for a paywall content binding: the constructor takes twelve views plus the
 * included privacy-policy binding from a subclass and keeps each in a final field. wasPriceText is
 * set to the same view as description2Text. Unlike the other abstract bindings in this package, it
 * passes 1 instead of 0 as BaseBinding's third argument.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PaywallContentBinding extends BaseBinding {

    public final AppCompatTextView ctaButton;
    public final LinearLayout discountLayout;
    public final AppCompatImageView closeButton;
    public final RelativeLayout premiumLayout;
    /**
     * This is an included layout's own binding rather than a view, and it is stored as given.
     */
    public final TitleBinding privacyPolicyBinding;
    public final LinearLayout loadingView;
    public final AppCompatTextView noPaymentNow;
    public final NestedScrollView scrollView2;
    public final AppCompatTextView tvDes1;
    public final AppCompatTextView salePriceText;
    public final AppCompatTextView tvDes3;
    public final AppCompatTextView description2Text;
    public final AppCompatTextView extraText;
    /** Paywall4's name for the struck-out old price (tv_origin_price). */
    public final AppCompatTextView wasPriceText;

    /**
     * extraText is the last argument and is stored after the alias below; no argument is checked
     * for null.
     */
    public PaywallContentBinding(DataBindingComponent bindingComponent,
                                 View view,
                                 AppCompatTextView ctaButton,
                                 LinearLayout discountLayout,
                                 AppCompatImageView closeButton,
                                 RelativeLayout premiumLayout,
                                 TitleBinding privacyPolicyBinding,
                                 LinearLayout loadingView,
                                 AppCompatTextView noPaymentNow,
                                 NestedScrollView scrollView2,
                                 AppCompatTextView tvDes1,
                                 AppCompatTextView salePriceText,
                                 AppCompatTextView tvDes3,
                                 AppCompatTextView description2Text,
                                 AppCompatTextView extraText) {
        // The 1 differs from the 0 that the other abstract bindings in this package pass;
        // BaseBinding defines what it does with the value.
        super(bindingComponent, view, 1);

        this.ctaButton = ctaButton;
        this.discountLayout = discountLayout;
        this.closeButton = closeButton;
        this.premiumLayout = premiumLayout;
        this.privacyPolicyBinding = privacyPolicyBinding;
        this.loadingView = loadingView;
        this.noPaymentNow = noPaymentNow;
        this.scrollView2 = scrollView2;
        this.tvDes1 = tvDes1;
        this.salePriceText = salePriceText;
        this.tvDes3 = tvDes3;
        this.description2Text = description2Text;
        // Points wasPriceText at the description2Text view, so setting text through either field
        // changes the same TextView.
        this.wasPriceText = description2Text;
        this.extraText = extraText;
    }
}
