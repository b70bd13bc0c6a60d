/*
 * Declares the premium screen's views as public final fields, plus ten alias fields. The
 * constructor assigns each alias from the same argument as its layout-named field, so both names
 * refer to one object. Unlike PaywallBinding, it holds imgArrow (aliased as img) and the
 * introduce-pro nested binding (aliased as clFooter), and it has no recycler view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class PremiumBinding extends BaseBinding
{
    public final AppCompatTextView ctaText;
    public final LinearLayout discountLayout;
    public final AppCompatImageView imgArrow;
    public final AppCompatImageView imgClose;
    public final RelativeLayout layoutGetPremium;
    /**
     * This is a nested binding rather than a view, and it can also be reached as clFooter.
     */
    public final TitleBinding layoutIntroducePro;
    public final LinearLayout loadingView;
    public final View top;
    public final AppCompatTextView tvDes1;
    public final AppCompatTextView tvDes2;
    public final AppCompatTextView tvOriginPrice;
    public final AppCompatTextView tvSalePrice;
    public final AppCompatTextView tvTitle;
    /** The names Paywall2's code uses for these views (it was written against another version of the layout). */
    public final AppCompatImageView btClose;
    public final RelativeLayout bt;
    public final AppCompatTextView tvBt;
    public final AppCompatTextView tvBottom1;
    public final AppCompatTextView tvBottom2;
    public final AppCompatTextView tv1;
    public final AppCompatTextView tv2;
    public final AppCompatTextView tv4;
    public final TitleBinding clFooter;
    public final AppCompatImageView img;
    /**
     * Arguments are stored by position, so a subclass passing them must follow this order, with
     * imgArrow third and layoutIntroducePro sixth.
     */
    public PremiumBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatTextView ctaText, final LinearLayout discountLayout, final AppCompatImageView imgArrow, final AppCompatImageView imgClose, final RelativeLayout layoutGetPremium, final TitleBinding layoutIntroducePro, final LinearLayout loadingView, final View top, final AppCompatTextView tvDes1, final AppCompatTextView tvDes2, final AppCompatTextView tvOriginPrice, final AppCompatTextView tvSalePrice, final AppCompatTextView tvTitle) {
        super(bindingComponent, root, 1);
        this.ctaText = ctaText;
        this.discountLayout = discountLayout;
        this.imgArrow = imgArrow;
        this.imgClose = imgClose;
        this.layoutGetPremium = layoutGetPremium;
        this.layoutIntroducePro = layoutIntroducePro;
        this.loadingView = loadingView;
        this.top = top;
        this.tvDes1 = tvDes1;
        this.tvDes2 = tvDes2;
        this.tvOriginPrice = tvOriginPrice;
        this.tvSalePrice = tvSalePrice;
        this.tvTitle = tvTitle;
        // Each alias takes the same argument as its partner field. A null argument leaves both
        // null, and a change made to the view through one name shows through the other.
        this.btClose = imgClose;
        this.bt = layoutGetPremium;
        this.tvBt = ctaText;
        this.tvBottom1 = tvDes1;
        this.tvBottom2 = tvDes2;
        this.tv1 = tvOriginPrice;
        this.tv2 = tvSalePrice;
        this.tv4 = tvTitle;
        this.clFooter = layoutIntroducePro;
        // img holds the arrow image, not imgClose.
        this.img = imgArrow;
    }
}
