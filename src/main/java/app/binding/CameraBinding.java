package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.ez.scanner.customview.ViewFinderOverlay;
import com.obrinex.ez.scanner.screens.camera.FocusView;
import com.obrinex.ez.scanner.screens.camera.GridView;
import com.obrinex.ez.scanner.screens.camera.ScanView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.wefika.horizontalpicker.HorizontalPicker;

/**
 * Field holder for this layout. Besides views, it keeps two nested bindings, toolbarBinding and
 * bottomBarBinding.
 */
public abstract class CameraBinding extends ViewDataBinding {

    public final View rootView;
    public final AppCompatImageView imgBorder;
    public final AppCompatImageView imgCapture;
    public final AppCompatImageView imgClose;
    public final RoundedImageView imgPreview;
    public final RelativeLayout layoutTop;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutCenter;
    /**
     * Nested bindings are held as their own binding objects, not as views.
     */
    public final HeaderBinding toolbarBinding;
    public final BottomBarBinding bottomBarBinding;
    public final RelativeLayout layoutControl;
    public final ConstraintLayout layoutFilter;
    public final ConstraintLayout layoutGuide;
    public final ViewFinderOverlay viewFinder;
    public final AppCompatImageView imgGallery;
    public final AppCompatImageView imgTimer;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvHint;
    public final AppCompatTextView tvCount;
    public final TextView tvStatus;
    public final GridView gridView;
    public final ScanView scanView;
    public final FocusView focusView;
    public final PreviewView previewView;
    public final LottieAnimationView lottieLoading;
    public final AppCompatImageView imgFlash;
    public final ConstraintLayout cameraContainer;
    public final LinearLayout layoutMode;
    public final HorizontalPicker zoomPicker;
    public final AppCompatImageView imgMode;

    public CameraBinding(DataBindingComponent bindingComponent,
                            View root,
                            View rootView,
                            AppCompatImageView imgFlash,
                            ConstraintLayout cameraContainer,
                            ScanView scanView,
                            FocusView focusView,
                            GridView gridView,
                            AppCompatImageView imgBorder,
                            AppCompatImageView imgGallery,
                            AppCompatImageView imgCapture,
                            AppCompatImageView imgClose,
                            RoundedImageView imgPreview,
                            AppCompatImageView imgMode,
                            RelativeLayout layoutTop,
                            ConstraintLayout layoutBottom,
                            ConstraintLayout layoutCenter,
                            LinearLayout layoutMode,
                            HeaderBinding toolbarBinding,
                            BottomBarBinding bottomBarBinding,
                            RelativeLayout layoutControl,
                            ConstraintLayout layoutFilter,
                            ConstraintLayout layoutGuide,
                            ViewFinderOverlay viewFinder,
                            HorizontalPicker zoomPicker,
                            AppCompatImageView imgTimer,
                            AppCompatTextView tvTitle,
                            AppCompatTextView tvHint,
                            AppCompatTextView tvCount,
                            TextView tvStatus,
                            PreviewView previewView,
                            LottieAnimationView lottieLoading) {
        // Passes 1 as the local field count, unlike the other bindings here, which pass 0.
        // Changing it changes the local field count given to ViewDataBinding.
        super(bindingComponent, root, 1);
        // The constructor's parameter order differs from the field order. Seven AppCompatImageView
        // parameters (imgFlash, imgBorder, imgGallery, imgCapture, imgClose, imgMode, imgTimer)
        // and five ConstraintLayout parameters sit among them. Callers must follow the parameter
        // list exactly, because a swap still compiles.
        this.rootView = rootView;
        this.imgBorder = imgBorder;
        this.imgCapture = imgCapture;
        this.imgClose = imgClose;
        this.imgPreview = imgPreview;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.layoutCenter = layoutCenter;
        this.toolbarBinding = toolbarBinding;
        this.bottomBarBinding = bottomBarBinding;
        this.layoutControl = layoutControl;
        this.layoutFilter = layoutFilter;
        this.layoutGuide = layoutGuide;
        this.viewFinder = viewFinder;
        this.imgGallery = imgGallery;
        this.imgTimer = imgTimer;
        this.tvTitle = tvTitle;
        this.tvHint = tvHint;
        this.tvCount = tvCount;
        this.tvStatus = tvStatus;
        this.gridView = gridView;
        this.scanView = scanView;
        this.focusView = focusView;
        this.previewView = previewView;
        this.lottieLoading = lottieLoading;
        this.imgFlash = imgFlash;
        this.cameraContainer = cameraContainer;
        this.layoutMode = layoutMode;
        this.zoomPicker = zoomPicker;
        this.imgMode = imgMode;
    }

    /**
     * Zero. It is independent of the local field count of 1 passed to the superclass.
     */
    public static final int layoutIndex = 0;
}
