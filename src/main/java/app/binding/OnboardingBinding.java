/*
 * Abstract binding for an onboarding or premium screen with a background image, texts, a price
 * pair, a discount area, a loading view and an included privacy policy layout. The constructor
 * stores thirteen views and one nested binding, and passes a local field count of 1 to
 * BaseBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBinding extends BaseBinding {
    public final AppCompatImageView imgBackground;
    public final AppCompatImageView imgTemp;
    public final RelativeLayout layoutBottom;
    public final LinearLayout loadingView;
    public final TitleBinding privacyPolicyInclude;
    public final AppCompatTextView titleText;
    public final AppCompatTextView tvDes1;
    public final AppCompatTextView tvDes2;
    public final LinearLayout discountLayout;
    public final AppCompatTextView tvOriginPrice;
    public final AppCompatTextView tvSalePrice;
    public final AppCompatTextView tvTitle;
    public final View viewSpacer;

    /**
     * The first argument is stored as titleText and the last as tvTitle; both are
     * AppCompatTextView, so a call that swaps them still compiles.
     */
    public OnboardingBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView title, LinearLayout discountLayout, AppCompatImageView imgBackground, AppCompatImageView imgTemp, RelativeLayout layoutBottom, TitleBinding privacyPolicyInclude, LinearLayout loadingView, View viewSpacer, AppCompatTextView tvDes1, AppCompatTextView tvDes2, AppCompatTextView tvOriginPrice, AppCompatTextView tvSalePrice, AppCompatTextView tvTitle) {
        // Passes 1 as the local field count where the other bindings in this package pass 0.
        super(bindingComponent, root, 1);
        this.titleText = title;
        this.discountLayout = discountLayout;
        this.imgBackground = imgBackground;
        this.imgTemp = imgTemp;
        this.layoutBottom = layoutBottom;
        // privacyPolicyInclude is a TitleBinding, a nested binding for an included layout, not a
        // plain view.
        this.privacyPolicyInclude = privacyPolicyInclude;
        this.loadingView = loadingView;
        // viewSpacer is the only untyped View argument, so any view can be passed in that
        // position.
        this.viewSpacer = viewSpacer;
        this.tvDes1 = tvDes1;
        this.tvDes2 = tvDes2;
        this.tvOriginPrice = tvOriginPrice;
        this.tvSalePrice = tvSalePrice;
        this.tvTitle = tvTitle;
    }
}
