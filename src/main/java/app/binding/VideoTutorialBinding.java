/*
 * Abstract binding that stores thirty references handed in by a subclass: three plain View
 * separators, header and content containers, five item ConstraintLayouts, fifteen text views and a
 * TextureVideoView. It holds no state besides these final fields and passes 0 as the third
 * argument to BaseBinding.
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

import com.obrinex.ez.scanner.utils.view_utils.TextureVideoView;

public abstract class VideoTutorialBinding extends BaseBinding {

    public final AppCompatImageView imgIcon;

    /**
     * Declared as plain View, so only View methods are available without a cast.
     */
    public final View separatorBottom;

    public final View separatorMiddle;

    public final View separatorTop;

    public final ConstraintLayout layoutContent;

    /**
     * A RelativeLayout, taken fourth in the constructor, ahead of imgIcon.
     */
    public final RelativeLayout layoutHeader;

    public final LinearLayout layoutOptions;

    /**
     * layoutOptions and layoutActions are both LinearLayout and are passed in that order after
     * layoutPrimary.
     */
    public final LinearLayout layoutActions;

    public final ConstraintLayout layoutPrimary;

    /**
     * The five item containers share a type and arrive in one-to-five order right after
     * layoutActions.
     */
    public final ConstraintLayout layoutItemOne;

    public final ConstraintLayout layoutItemTwo;

    public final ConstraintLayout layoutItemThree;

    public final ConstraintLayout layoutItemFour;

    public final ConstraintLayout layoutItemFive;

    /**
     * First of fifteen AppCompatTextView fields, taken in ordinal order after layoutItemFive.
     */
    public final AppCompatTextView txtFirst;

    public final AppCompatTextView txtSecond;

    public final AppCompatTextView txtThird;

    public final AppCompatTextView txtFourth;

    public final AppCompatTextView txtFifth;

    public final AppCompatTextView txtSixth;

    public final AppCompatTextView txtSeventh;

    public final AppCompatTextView txtEighth;

    public final AppCompatTextView txtNinth;

    public final AppCompatTextView txtTenth;

    public final AppCompatTextView txtEleventh;

    public final AppCompatTextView txtTwelfth;

    public final AppCompatTextView txtThirteenth;

    public final AppCompatTextView txtFourteenth;

    public final AppCompatTextView txtFifteenth;

    public final TextureVideoView videoView;

    /**
     * Argument order differs from field order. The separators come first in bottom, middle, top
     * order, then layoutHeader before imgIcon. The fifteen text views all share one type, so a
     * caller that swaps neighbours still compiles; subclasses must keep this exact order.
     */
    public VideoTutorialBinding(DataBindingComponent bindingComponent, View root_
            , View separatorBottom, View separatorMiddle, View separatorTop
            , RelativeLayout layoutHeader, AppCompatImageView imgIcon
            , ConstraintLayout layoutContent, ConstraintLayout layoutPrimary
            , LinearLayout layoutOptions, LinearLayout layoutActions
            , ConstraintLayout layoutItemOne, ConstraintLayout layoutItemTwo
            , ConstraintLayout layoutItemThree, ConstraintLayout layoutItemFour
            , ConstraintLayout layoutItemFive, AppCompatTextView txtFirst
            , AppCompatTextView txtSecond, AppCompatTextView txtThird
            , AppCompatTextView txtFourth, AppCompatTextView txtFifth
            , AppCompatTextView txtSixth, AppCompatTextView txtSeventh
            , AppCompatTextView txtEighth, AppCompatTextView txtNinth
            , AppCompatTextView txtTenth, AppCompatTextView txtEleventh
            , AppCompatTextView txtTwelfth, AppCompatTextView txtThirteenth
            , AppCompatTextView txtFourteenth, AppCompatTextView txtFifteenth
            , TextureVideoView videoView) {
        // No view is touched in the base call, and each field is assigned from the parameter of
        // the same name.
        super(bindingComponent, root_, 0);
        this.imgIcon = imgIcon;
        this.separatorBottom = separatorBottom;
        this.separatorMiddle = separatorMiddle;
        this.separatorTop = separatorTop;
        this.layoutContent = layoutContent;
        this.layoutHeader = layoutHeader;
        this.layoutOptions = layoutOptions;
        this.layoutActions = layoutActions;
        this.layoutPrimary = layoutPrimary;
        this.layoutItemOne = layoutItemOne;
        this.layoutItemTwo = layoutItemTwo;
        this.layoutItemThree = layoutItemThree;
        this.layoutItemFour = layoutItemFour;
        this.layoutItemFive = layoutItemFive;
        this.txtFirst = txtFirst;
        this.txtSecond = txtSecond;
        this.txtThird = txtThird;
        this.txtFourth = txtFourth;
        this.txtFifth = txtFifth;
        this.txtSixth = txtSixth;
        this.txtSeventh = txtSeventh;
        this.txtEighth = txtEighth;
        this.txtNinth = txtNinth;
        this.txtTenth = txtTenth;
        this.txtEleventh = txtEleventh;
        this.txtTwelfth = txtTwelfth;
        this.txtThirteenth = txtThirteenth;
        this.txtFourteenth = txtFourteenth;
        this.txtFifteenth = txtFifteenth;
        this.videoView = videoView;
    }
}
