/*
 * Abstract binding that keeps fourteen references handed in by a subclass. Thirteen are views,
 * among them a ViewPager2 and a ScrollingPagerIndicator, and one is a nested PriceTableBinding in
 * layoutProduct.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.grantland.widget.AutofitTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class PaywallSixBinding extends BaseBinding {

    public final RelativeLayout btnGetPremium;

    public final FrameLayout framePrice;

    public final AppCompatImageView imgClose;

    /**
     * A nested binding rather than a view, so its own views are reached through it.
     */
    public final PriceTableBinding layoutProduct;

    public final ConstraintLayout layoutTop;

    public final LinearLayout loadingView;

    public final ConstraintLayout rootLayout;

    public final androidx.core.widget.NestedScrollView scrollView;

    public final TextView textOne;

    public final AutofitTextView textAutofit;

    public final TextView textTwo;

    public final TextView textThree;

    /**
     * The pager and pageIndicator are separate fields, and nothing in this class connects them.
     */
    public final ViewPager2 pager;

    public final ScrollingPagerIndicator pageIndicator;

    /**
     * Arguments are positional, and textOne, textTwo and textThree share the type TextView, so
     * swapping two of them still compiles. Subclasses must pass views in this declared order.
     */
    public PaywallSixBinding(DataBindingComponent bindingComponent, View root_
            , RelativeLayout btnGetPremium, FrameLayout framePrice
            , androidx.appcompat.widget.AppCompatImageView imgClose
            , PriceTableBinding layoutProduct
            , ConstraintLayout layoutTop, LinearLayout loadingView
            , ConstraintLayout rootLayout, androidx.core.widget.NestedScrollView scrollView
            , TextView textOne, AutofitTextView textAutofit, TextView textTwo
            , TextView textThree, ViewPager2 pager
            , ScrollingPagerIndicator pageIndicator) {
        // Passes 1 as the third argument to BaseBinding, where the other abstract bindings in this
        // package pass 0.
        super(bindingComponent, root_, 1);
        this.btnGetPremium = btnGetPremium;
        this.framePrice = framePrice;
        this.imgClose = imgClose;
        this.layoutProduct = layoutProduct;
        this.layoutTop = layoutTop;
        this.loadingView = loadingView;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.textOne = textOne;
        this.textAutofit = textAutofit;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.pager = pager;
        this.pageIndicator = pageIndicator;
    }
}
