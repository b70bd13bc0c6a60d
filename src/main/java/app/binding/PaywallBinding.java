/*
 * Declares the paywall layout's views as public final fields and gives ten of them a second field
 * name that holds the same object. The constructor stores twelve views and the included
 * privacy-policy binding, then copies those references into the alias fields. Either name
 * therefore reaches the same view. PaywallBindingImpl supplies the values from its mapped view
 * array.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaywallBinding extends BaseBinding
{
    public final AppCompatTextView ctaText;
    public final LinearLayout discountLayout;
    public final AppCompatImageView imgClose;
    public final RelativeLayout layoutGetPremium;
    /**
     * This is a nested binding rather than a view, and clFooter refers to the same object.
     */
    public final TitleBinding layoutPrivacyPolicy;
    public final LinearLayout loadingView;
    public final RecyclerView recyclerView;
    public final View top;
    public final AppCompatTextView tvDes1;
    public final AppCompatTextView tvDes2;
    public final AppCompatTextView tvOriginPrice;
    public final AppCompatTextView tvSalePrice;
    public final AppCompatTextView tvTitle;
    /** The names Paywall1's code uses for these views (it was written against another version of the layout). */
    public final AppCompatImageView btClose;
    public final RelativeLayout bt;
    public final AppCompatTextView tvBt;
    public final AppCompatTextView tvBottom1;
    public final AppCompatTextView tvBottom2;
    public final AppCompatTextView tv1;
    public final AppCompatTextView tv2;
    public final AppCompatTextView tv4;
    public final TitleBinding clFooter;
    public final RecyclerView vpPaywall;
    /**
     * Parameter order must match PaywallBindingImpl's call, which passes array slots 14, 9, 19,
     * 12, 4, 18, 7, 8, 16, 17, 10, 11 and 6 in this order.
     */
    public PaywallBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatTextView ctaText, final LinearLayout discountLayout, final AppCompatImageView imgClose, final RelativeLayout layoutGetPremium, final TitleBinding layoutPrivacyPolicy, final LinearLayout loadingView, final RecyclerView recyclerView, final View top, final AppCompatTextView tvDes1, final AppCompatTextView tvDes2, final AppCompatTextView tvOriginPrice, final AppCompatTextView tvSalePrice, final AppCompatTextView tvTitle) {
        super(bindingComponent, root, 1);
        this.ctaText = ctaText;
        this.discountLayout = discountLayout;
        this.imgClose = imgClose;
        this.layoutGetPremium = layoutGetPremium;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.top = top;
        this.tvDes1 = tvDes1;
        this.tvDes2 = tvDes2;
        this.tvOriginPrice = tvOriginPrice;
        this.tvSalePrice = tvSalePrice;
        this.tvTitle = tvTitle;
        // Each alias is assigned from the same argument as its layout-named field, so a null
        // argument leaves both names null.
        this.btClose = imgClose;
        this.bt = layoutGetPremium;
        this.tvBt = ctaText;
        this.tvBottom1 = tvDes1;
        this.tvBottom2 = tvDes2;
        this.tv1 = tvOriginPrice;
        this.tv2 = tvSalePrice;
        this.tv4 = tvTitle;
        this.clFooter = layoutPrivacyPolicy;
        this.vpPaywall = recyclerView;
    }
}
