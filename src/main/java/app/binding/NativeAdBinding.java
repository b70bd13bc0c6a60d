/*
 * Groups the views of a screen that embeds a native ad view, holding images, row layouts, a
 * progress bar and text views as public final fields. The constructor takes 24 views after the
 * component and root and copies each one into exactly one field. No view is looked up here, so a
 * subclass or caller must pass them in the expected order.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.ads.nativead.EcoNativeAdView;

public abstract class NativeAdBinding extends BaseBinding {
    public static final int defaultIndex = 0;
    public final EcoNativeAdView layoutAds;
    public final AppCompatImageView imageFive;
    public final AppCompatImageView imgCompressed;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imgLockImages;
    public final AppCompatImageView imgLock;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imgBest;
    public final LinearLayout layoutExportImage;
    public final RelativeLayout layoutName;
    public final ConstraintLayout layoutSuccess;
    public final LinearLayout layoutShare;
    public final LinearLayout layoutBest;
    public final RelativeLayout layoutRemoveWatermark;
    public final LinearLayout layoutProcess;
    public final ConstraintLayout layoutContent;
    public final LinearLayout layoutCompressed;
    public final LinearLayout linearContainer;
    public final ProgressBar progressBar;
    public final AppCompatTextView txtTitle;
    public final AppCompatTextView textFour;
    public final AppCompatTextView txtExportShare;
    public final AppCompatTextView textThree;
    public final AppCompatTextView txtFileQuality;

    /**
     * The mapping is by position, and parameter names do not match field names: for example
     * imageTwoF fills imgBest, imageFourF fills imgCompressed, imageSixF fills imgLock and
     * textOneF fills txtExportShare.
     */
    public NativeAdBinding(DataBindingComponent bindingComponent, View root, LinearLayout linearContainerF, AppCompatImageView imageOneF, AppCompatImageView imageTwoF, AppCompatImageView imageThreeF, AppCompatImageView imageFourF, AppCompatImageView imageFiveF, AppCompatImageView imageSixF, AppCompatImageView imageSevenF, EcoNativeAdView adViewF, LinearLayout layoutOneF, LinearLayout layoutTwoF, ConstraintLayout layoutThreeF, LinearLayout layoutFourF, RelativeLayout layoutFiveF, LinearLayout layoutSixF, RelativeLayout layoutSevenF, LinearLayout layoutEightF, ConstraintLayout layoutNineF, ProgressBar progressBarF, AppCompatTextView textOneF, AppCompatTextView textTwoF, AppCompatTextView textThreeF, AppCompatTextView textFourF, AppCompatTextView textFiveF) {
        super(bindingComponent, root, 0);
        this.linearContainer = linearContainerF;
        this.imageOne = imageOneF;
        this.imgBest = imageTwoF;
        this.imageThree = imageThreeF;
        this.imgCompressed = imageFourF;
        this.imageFive = imageFiveF;
        this.imgLock = imageSixF;
        this.imgLockImages = imageSevenF;
        // The ad view argument adViewF is stored as layoutAds, the only field of that widget type.
        this.layoutAds = adViewF;
        this.layoutBest = layoutOneF;
        this.layoutCompressed = layoutTwoF;
        this.layoutContent = layoutThreeF;
        this.layoutExportImage = layoutFourF;
        this.layoutName = layoutFiveF;
        this.layoutProcess = layoutSixF;
        this.layoutRemoveWatermark = layoutSevenF;
        this.layoutShare = layoutEightF;
        // layoutNineF fills layoutSuccess, and layoutThreeF (above) fills layoutContent, the other
        // constraint layout.
        this.layoutSuccess = layoutNineF;
        this.progressBar = progressBarF;
        // The five texts fill txtExportShare, txtFileQuality, textThree, textFour and txtTitle, in
        // that order.
        this.txtExportShare = textOneF;
        this.txtFileQuality = textTwoF;
        this.textThree = textThreeF;
        this.textFour = textFourF;
        this.txtTitle = textFiveF;
    }
}
