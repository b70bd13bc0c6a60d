/*
 * Declares an abstract binding for the activity_camera layout. It exposes the screen's views and
 * two nested binding objects as public final fields, which the constructor fills once. inflate()
 * builds the binding through DataBindingUtil, which creates whatever binding class is registered
 * for that layout. Callers then read views from the fields instead of looking them up by id. The
 * class keeps no state besides these references.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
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

public abstract class CameraBinding extends BaseBinding {

    /**
     * Stored separately from the root handed to super(). The constructor takes both, and only this
     * one becomes a field.
     */
    public final View rootView;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgGallery;
    public final AppCompatImageView imgGrid;
    public final RoundedImageView imgPreview;
    public final RelativeLayout layoutAds;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutCenter;
    /**
     * Unlike the surrounding fields, this field and bottomBarBinding hold binding objects of types
     * HeaderBinding and BottomBarBinding, not views.
     */
    public final HeaderBinding toolbarBinding;
    public final BottomBarBinding bottomBarBinding;
    public final RelativeLayout layoutControl;
    public final ConstraintLayout layoutFilter;
    public final ConstraintLayout layoutGuide;
    public final ViewFinderOverlay overlay;
    public final AppCompatImageView imgFlash;
    public final AppCompatImageView imgTimer;
    public final AppCompatTextView tvGallery;
    public final AppCompatTextView tvHint;
    public final AppCompatTextView tvCount;
    public final TextView txtPage;
    public final GridView gridView;
    public final ScanView detectScanView;
    public final FocusView focusView;
    /**
     * A CameraX PreviewView, the view that shows the camera feed.
     */
    public final PreviewView viewFinder;
    public final LottieAnimationView lottieLoading;
    public final AppCompatImageView btnDone;
    public final ConstraintLayout cameraContainer;
    public final LinearLayout layoutDone;
    public final HorizontalPicker zoomPicker;
    public final AppCompatImageView imgMode;

    /**
     * Each field is assigned exactly once here from the parameter of the same name, so a binding
     * never switches to a different view later. A null argument is stored as given, with no check.
     */
    public CameraBinding(DataBindingComponent bindingComponent,
                            View root,
                            View rootView,
                            AppCompatImageView btnDone,
                            ConstraintLayout cameraContainer,
                            ScanView detectScanView,
                            FocusView focusView,
                            GridView gridView,
                            AppCompatImageView imgBack,
                            AppCompatImageView imgFlash,
                            AppCompatImageView imgGallery,
                            AppCompatImageView imgGrid,
                            RoundedImageView imgPreview,
                            AppCompatImageView imgMode,
                            RelativeLayout layoutAds,
                            ConstraintLayout layoutBottom,
                            ConstraintLayout layoutCenter,
                            LinearLayout layoutDone,
                            HeaderBinding toolbarBinding,
                            BottomBarBinding bottomBarBinding,
                            RelativeLayout layoutControl,
                            ConstraintLayout layoutFilter,
                            ConstraintLayout layoutGuide,
                            ViewFinderOverlay overlay,
                            HorizontalPicker zoomPicker,
                            AppCompatImageView imgTimer,
                            AppCompatTextView tvGallery,
                            AppCompatTextView tvHint,
                            AppCompatTextView tvCount,
                            TextView txtPage,
                            PreviewView viewFinder,
                            LottieAnimationView lottieLoading) {
        // Passes 1 as the final count, where ContentBinding, ExtractBinding and the other abstract
        // bindings alongside it pass 0.
        super(bindingComponent, root, 1);
        // The constructor's parameter order differs from the field order. Seven AppCompatImageView
        // parameters (btnDone, imgBack, imgFlash, imgGallery, imgGrid, imgMode, imgTimer)
        // and five ConstraintLayout parameters sit among them. Callers must follow the parameter
        // list exactly, because a swap still compiles.
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgGallery = imgGallery;
        this.imgGrid = imgGrid;
        this.imgPreview = imgPreview;
        this.layoutAds = layoutAds;
        this.layoutBottom = layoutBottom;
        this.layoutCenter = layoutCenter;
        this.toolbarBinding = toolbarBinding;
        this.bottomBarBinding = bottomBarBinding;
        this.layoutControl = layoutControl;
        this.layoutFilter = layoutFilter;
        this.layoutGuide = layoutGuide;
        this.overlay = overlay;
        this.imgFlash = imgFlash;
        this.imgTimer = imgTimer;
        this.tvGallery = tvGallery;
        this.tvHint = tvHint;
        this.tvCount = tvCount;
        this.txtPage = txtPage;
        this.gridView = gridView;
        this.detectScanView = detectScanView;
        this.focusView = focusView;
        this.viewFinder = viewFinder;
        this.lottieLoading = lottieLoading;
        this.btnDone = btnDone;
        this.cameraContainer = cameraContainer;
        this.layoutDone = layoutDone;
        this.zoomPicker = zoomPicker;
        this.imgMode = imgMode;
    }

    public static final int layoutIndex = 0;

    /**
     * Inflates activity_camera with a null parent and attachToParent false, so the returned root
     * is detached and the caller must add it to a hierarchy. The generic result is cast to
     * CameraBinding, which throws ClassCastException if the binding made for that layout is of
     * another type.
     */
    public static CameraBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.resources.R.LayoutRes.activity_camera, null, false);
    }
}
