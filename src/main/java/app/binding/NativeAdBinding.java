package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ads.nativead.EcoNativeAdView;

/**
 * Base binding for a native ad layout with 24 views. These are one container, seven images, the ad
 * view, nine layouts, a progress bar and five texts.
 */
public abstract class NativeAdBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final EcoNativeAdView adView;
    public final AppCompatImageView imageFive;
    public final AppCompatImageView imageFour;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageSeven;
    public final AppCompatImageView imageSix;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageTwo;
    public final LinearLayout layoutFour;
    public final RelativeLayout layoutFive;
    public final ConstraintLayout layoutNine;
    public final LinearLayout layoutEight;
    public final LinearLayout layoutOne;
    public final RelativeLayout layoutSeven;
    public final LinearLayout layoutSix;
    public final ConstraintLayout layoutThree;
    public final LinearLayout layoutTwo;
    public final LinearLayout linearContainer;
    public final ProgressBar progressBar;
    public final AppCompatTextView textFive;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textTwo;

    /**
     * Subclasses must pass views in exactly this parameter order. Runs of same-typed parameters
     * mean a swap compiles and silently binds the wrong view.
     */
    public NativeAdBinding(androidx.databinding.d_2 bindingComponent, View root, LinearLayout linearContainerF, AppCompatImageView imageOneF, AppCompatImageView imageTwoF, AppCompatImageView imageThreeF, AppCompatImageView imageFourF, AppCompatImageView imageFiveF, AppCompatImageView imageSixF, AppCompatImageView imageSevenF, EcoNativeAdView adViewF, LinearLayout layoutOneF, LinearLayout layoutTwoF, ConstraintLayout layoutThreeF, LinearLayout layoutFourF, RelativeLayout layoutFiveF, LinearLayout layoutSixF, RelativeLayout layoutSevenF, LinearLayout layoutEightF, ConstraintLayout layoutNineF, ProgressBar progressBarF, AppCompatTextView textOneF, AppCompatTextView textTwoF, AppCompatTextView textThreeF, AppCompatTextView textFourF, AppCompatTextView textFiveF) {
        super(bindingComponent, root, 0);
        this.linearContainer = linearContainerF;
        this.imageOne = imageOneF;
        this.imageTwo = imageTwoF;
        this.imageThree = imageThreeF;
        this.imageFour = imageFourF;
        this.imageFive = imageFiveF;
        this.imageSix = imageSixF;
        this.imageSeven = imageSevenF;
        // This is the only EcoNativeAdView among the 24 views.
        this.adView = adViewF;
        this.layoutOne = layoutOneF;
        this.layoutTwo = layoutTwoF;
        this.layoutThree = layoutThreeF;
        this.layoutFour = layoutFourF;
        this.layoutFive = layoutFiveF;
        this.layoutSix = layoutSixF;
        this.layoutSeven = layoutSevenF;
        this.layoutEight = layoutEightF;
        this.layoutNine = layoutNineF;
        this.progressBar = progressBarF;
        this.textOne = textOneF;
        this.textTwo = textTwoF;
        this.textThree = textThreeF;
        this.textFour = textFourF;
        this.textFive = textFiveF;
    }
}
