/*
 * Holds the views of the activity_crop_editor layout as public final fields: sixteen views and one
 * nested BottomBarBinding for an included layout. The constructor copies each argument into the
 * field of the same name, so a null argument leaves that field null, and it tells the superclass
 * there are zero observable fields. inflate obtains the concrete subclass through DataBindingUtil.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.ez.scanner.customview.FloatDrawableView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class CropPreviewBinding extends BaseBinding {

    public static final int NO_INCLUDE_INDEX = 0;
    public final View bottomView;
    public final LinearLayout deleteButton;
    public final LinearLayout reCropButton;
    public final LinearLayout retakeButton;
    public final LinearLayout rotateButton;
    public final AppCompatImageView backImage;
    public final FloatDrawableView circleImage;
    public final AppCompatImageView recropImage;

    public final RelativeLayout adsLayout;

    /**
     * Binding of an included layout; the subclass passes null when it found no view for it, so
     * check before use.
     */
    public final BottomBarBinding includedBinding;

    public final LinearLayout nextLayout;

    public final LinearLayout loadingView;

    public final AppCompatTextView pageText;
    public final AppCompatTextView recropText;
    public final AppCompatTextView skipText;
    public final ViewPager2 viewPager;
    public final ScrollingPagerIndicator pagerIndicator;

    public CropPreviewBinding(DataBindingComponent bindingComponent
            , View view, View bottomView
            , LinearLayout deleteButton
            , LinearLayout reCropButton
            , LinearLayout retakeButton
            , LinearLayout rotateButton
            , AppCompatImageView
                    backImage
            , FloatDrawableView
                    circleImage
            , AppCompatImageView
                    recropImage
            , RelativeLayout
                        adsLayout
            , BottomBarBinding includedBinding, LinearLayout nextLayout
            , LinearLayout loadingView
            , AppCompatTextView pageText
            , AppCompatTextView recropText
            , AppCompatTextView skipText
            , ViewPager2 viewPager
            , ScrollingPagerIndicator pagerIndicator
    ) {
        // Zero local fields agrees with BaseBinding.onFieldChange, which reports every field
        // change as ignored.
        super(bindingComponent, view, 0);
        this.bottomView = bottomView;
        this.deleteButton = deleteButton;
        this.reCropButton = reCropButton;
        this.retakeButton = retakeButton;
        this.rotateButton = rotateButton;
        this.backImage = backImage;
        this.circleImage = circleImage;
        this.recropImage = recropImage;
        this.adsLayout = adsLayout;
        this.includedBinding = includedBinding;
        this.nextLayout = nextLayout;
        this.loadingView = loadingView;
        this.pageText = pageText;
        this.recropText = recropText;
        this.skipText = skipText;
        this.viewPager = viewPager;
        this.pagerIndicator = pagerIndicator;
    }

    /**
     * Parent is null and attachToRoot is false, so the caller adds the root itself; the result is
     * cast to this type, so the layout must map to a CropPreviewBinding subclass or a
     * ClassCastException follows.
     */
    public static CropPreviewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.activity_crop_editor, null, false);
    }
}
