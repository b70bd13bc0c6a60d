/*
 * Holds the views of a screen with back, copy, extract and share controls, a TabLayout, a
 * ViewPager2 and a LottieAnimationView. The views are public final fields, set once by the
 * constructor. A subclass supplies the views through that constructor, and callers read them
 * directly instead of looking them up by id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Field holder with no flag logic of its own; ExtractBindingImpl supplies executeBindings(), hasPendingBindings() and invalidateAll().
 */
public abstract class ExtractBinding extends BaseBinding {

    // @formatter:off
    public final View rootView;
    /**
     * The field order matches the constructor's parameter order one for one, and each parameter is
     * assigned to the field with the same name.
     */
    public final ConstraintLayout layoutControl;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgCopy;
    public final AppCompatImageView imgExtract;
    /**
     * Typed as a LottieAnimationView, so it plays an animation rather than showing a still image.
     */
    public final LottieAnimationView imgLoading;
    public final AppCompatImageView imgShare;
    public final LinearLayout layoutControlBottom;
    public final LinearLayout layoutCopy;
    public final LinearLayout layoutExtract;
    public final LinearLayout layoutRetract;
    public final RelativeLayout relativeLayout;
    public final TabLayout tabLayout;
    public final AppCompatTextView tvCopy;
    public final AppCompatTextView tvRetract;
    public final AppCompatTextView tvShare;
    public final ViewPager2 viewPager;
    // @formatter:on

    public ExtractBinding(
            DataBindingComponent bindingComponent,
            View root,
            View rootView,
            ConstraintLayout layoutControl,
            AppCompatImageView imgBack,
            AppCompatImageView imgCopy,
            AppCompatImageView imgExtract,
            LottieAnimationView imgLoading,
            AppCompatImageView imgShare,
            LinearLayout layoutControlBottom,
            LinearLayout layoutCopy,
            LinearLayout layoutExtract,
            LinearLayout layoutRetract,
            RelativeLayout relativeLayout,
            TabLayout tabLayout,
            AppCompatTextView tvCopy,
            AppCompatTextView tvRetract,
            AppCompatTextView tvShare,
            ViewPager2 viewPager
    ) {
        // Several parameters share a type: four AppCompatImageView, four LinearLayout and three
        // AppCompatTextView. A swapped argument still compiles, so only the order decides which
        // field a view lands in.
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.layoutControl = layoutControl;
        this.imgBack = imgBack;
        this.imgCopy = imgCopy;
        this.imgExtract = imgExtract;
        this.imgLoading = imgLoading;
        this.imgShare = imgShare;
        this.layoutControlBottom = layoutControlBottom;
        this.layoutCopy = layoutCopy;
        this.layoutExtract = layoutExtract;
        this.layoutRetract = layoutRetract;
        this.relativeLayout = relativeLayout;
        this.tabLayout = tabLayout;
        this.tvCopy = tvCopy;
        this.tvRetract = tvRetract;
        this.tvShare = tvShare;
        this.viewPager = viewPager;
    }

    /**
     * Slot 0 is the root's slot, matching the id table in ExtractBindingImpl, which numbers its
     * entries from 1.
     */
    public static final int ROOT_INDEX = 0;
}
