/*
 * Wires a CameraActivity to its layout: the constructor looks up each required view in a source
 * view by resource id, checks its type, stores it in the activity's fields, and attaches click
 * listeners to eight views. Every listener forwards the clicked view to the single
 * target.onViewClicked method, so the activity tells taps apart by the view it receives. Lookups
 * run in a fixed order, and a missing or wrongly typed view stops construction at that point. The
 * class keeps its own references to the clickable views in final fields.
 */
package com.obrinex.ez.scanner.screens.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.obrinex.zxing_android_camerax.ViewFinderOverlay;
import com.wefika.horizontalpicker.HorizontalPicker;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * References to the eight views that get listeners in the constructor, each set once there.
   * viewImgBack is the only reference to the back button, since no activity field is bound to it.
   */
  public final View viewImgFlash;
  public final View viewImgGrid;
  public final View viewLayoutProgress;
  public final View viewLayoutGallery;
  public final View viewLayoutDone;
  public final View viewTxtEnableAccess;
  public final View viewLayoutLimitScan;
  public final View viewImgBack;

  /**
   * source must already contain every id looked up below. Each findRequiredView call throws when
   * its id is absent, and each castView call throws when the view is not the given class; the
   * quoted text names the field in that error. Because binding is sequential, a missing imgGrid,
   * for example, leaves layoutHeader and imgFlash bound but every later field unset.
   */
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    target.layoutHeader = Utils.castView(Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'"), R.id.layoutHeader, "field 'layoutHeader'", RelativeLayout.class);
    // view is reused for each lookup that also gets a click listener, so each listener block
    // attaches to the most recent lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.imgFlash, "field 'imgFlash' and method 'onViewClicked'");
    target.imgFlash = Utils.castView(view, R.id.imgFlash, "field 'imgFlash'", ImageView.class);
    viewImgFlash = view;
    // DebouncingOnClickListener passes a click on only while its shared enabled flag is set. It
    // then clears the flag and posts a runnable to the view that sets it again, so a second tap on
    // any of these views before that runnable runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View       view) {
        // The anonymous class captures target, so the activity stays reachable through this
        // listener for as long as the view holds it.
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgGrid, "field 'imgGrid' and method 'onViewClicked'");
    target.imgGrid = Utils.castView(view, R.id.imgGrid, "field 'imgGrid'", ImageView.class);
    viewImgGrid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View       view) {
        target.onViewClicked(view);
      }
    });
    target.imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_progress, "field 'layoutProgress' and method 'onViewClicked'");
    // Stored without castView, so the activity field takes a plain View and no type check is made
    // for layout_progress.
    target.layoutProgress = view;
    viewLayoutProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View       view) {
        target.onViewClicked(view);
      }
    });
    target.rcvListMode = Utils.castView(Utils.findRequiredView(source, R.id.rcvlistMode, "field 'rcvListMode'"), R.id.rcvlistMode, "field 'rcvListMode'", HorizontalPicker.class);
    target.imgPreview = Utils.castView(Utils.findRequiredView(source, R.id.img_preview, "field 'imgPreview'"), R.id.img_preview, "field 'imgPreview'", ImageView.class);
    target.txtImageNumber = Utils.castView(Utils.findRequiredView(source, R.id.txt_image_number, "field 'txtImageNumber'"), R.id.txt_image_number, "field 'txtImageNumber'", TextView.class);
    // A plain View lookup with a field but no listener, unlike layout_gallery just below, which
    // gets both.
    target.layoutPreviewCapture = Utils.findRequiredView(source, R.id.layout_preview_capture, "field 'layoutPreviewCapture'");
    target.btnTakePicture = Utils.castView(Utils.findRequiredView(source, R.id.imgTakePicture, "field 'btnTakePicture'"), R.id.imgTakePicture, "field 'btnTakePicture'", ImageView.class);
    target.imgGallery = Utils.castView(Utils.findRequiredView(source, R.id.imgGallery, "field 'imgGallery'"), R.id.imgGallery, "field 'imgGallery'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_gallery, "field 'layoutGallery' and method 'onViewClicked'");
    target.layoutGallery = view;
    viewLayoutGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View       view) {
        target.onViewClicked(view);
      }
    });
    target.tvGallery = Utils.castView(Utils.findRequiredView(source, R.id.tv_gallery, "field 'tvGallery'"), R.id.tv_gallery, "field 'tvGallery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutDone, "field 'layoutDone' and method 'onViewClicked'");
    // layoutDone is cast to RelativeLayout for the field, while the listener and viewLayoutDone
    // use the same uncast view.
    target.layoutDone = Utils.castView(view, R.id.layoutDone, "field 'layoutDone'", RelativeLayout.class);
    viewLayoutDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View       view) {
        target.onViewClicked(view);
      }
    });
    target.overlay = Utils.castView(Utils.findRequiredView(source, R.id.overlay, "field 'overlay'"), R.id.overlay, "field 'overlay'", ViewFinderOverlay.class);
    // btnDone and layoutEnableAccess are fetched as plain Views with no listener; the clickable
    // element in that group is txt_enable_access.
    target.btnDone = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone'");
    target.layoutEnableAccess = Utils.findRequiredView(source, R.id.layout_enable_access, "field 'layoutEnableAccess'");
    view = Utils.findRequiredView(source, R.id.txt_enable_access, "field 'txtEnableAccess' and method 'onViewClicked'");
    target.txtEnableAccess = view;
    viewTxtEnableAccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View       view) {
        target.onViewClicked(view);
      }
    });
    target.viewLoading = Utils.castView(Utils.findRequiredView(source, R.id.view_loadding, "field 'viewLoading'"), R.id.view_loadding, "field 'viewLoading'", LottieAnimationView.class);
    // GridView, FocusView and ScanView are not imported, so they resolve to classes in this camera
    // package rather than to android.widget.GridView.
    target.gridView = Utils.castView(Utils.findRequiredView(source, R.id.gridView, "field 'gridView'"), R.id.gridView, "field 'gridView'", GridView.class);
    target.focusView = Utils.castView(Utils.findRequiredView(source, R.id.focusView, "field 'focusView'"), R.id.focusView, "field 'focusView'", FocusView.class);
    target.viewFinder = Utils.castView(Utils.findRequiredView(source, R.id.viewFinder, "field 'viewFinder'"), R.id.viewFinder, "field 'viewFinder'", PreviewView.class);
    target.rltCross = Utils.castView(Utils.findRequiredView(source, R.id.layout_cross, "field 'rltCross'"), R.id.layout_cross, "field 'rltCross'", RelativeLayout.class);
    target.tvGetApp = Utils.castView(Utils.findRequiredView(source, R.id.tv_get_app, "field 'tvGetApp'"), R.id.tv_get_app, "field 'tvGetApp'", TextView.class);
    target.layoutPage = Utils.castView(Utils.findRequiredView(source, R.id.layout_page, "field 'layoutPage'"), R.id.layout_page, "field 'layoutPage'", LinearLayout.class);
    target.txtPage = Utils.castView(Utils.findRequiredView(source, R.id.txt_page, "field 'txtPage'"), R.id.txt_page, "field 'txtPage'", TextView.class);
    target.layoutBottom = Utils.castView(Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'"), R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    target.txtContent1 = Utils.castView(Utils.findRequiredView(source, R.id.txt_content1, "field 'txtContent1'"), R.id.txt_content1, "field 'txtContent1'", TextView.class);
    target.txtContent2 = Utils.castView(Utils.findRequiredView(source, R.id.txt_content2, "field 'txtContent2'"), R.id.txt_content2, "field 'txtContent2'", TextView.class);
    target.txtAllowPermission = Utils.castView(Utils.findRequiredView(source, R.id.txt_allow_permission, "field 'txtAllowPermission'"), R.id.txt_allow_permission, "field 'txtAllowPermission'", TextView.class);
    target.detectScanView = Utils.castView(Utils.findRequiredView(source, R.id.detectScanView, "field 'detectScanView'"), R.id.detectScanView, "field 'detectScanView'", ScanView.class);
    target.transitionImage = Utils.castView(Utils.findRequiredView(source, R.id.transition_image, "field 'transitionImage'"), R.id.transition_image, "field 'transitionImage'", ImageView.class);
    // Like the other clickable views, layout_limit_scan sends its taps to the same onViewClicked
    // method, so the activity must handle this view's id there as well.
    view = Utils.findRequiredView(source, R.id.layout_limit_scan, "field 'layoutLimitScan' and method 'onViewClicked'");
    target.layoutLimitScan = view;
    viewLayoutLimitScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View       view) {
        target.onViewClicked(view);
      }
    });
    target.txtUpgradeNow = Utils.castView(Utils.findRequiredView(source, R.id.txt_upgrade_now, "field 'txtUpgradeNow'"), R.id.txt_upgrade_now, "field 'txtUpgradeNow'", TextView.class);
    target.loadingView = Utils.castView(Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'"), R.id.loading_view, "field 'loadingView'", LinearLayout.class);
    target.img_cross_qr = Utils.castView(Utils.findRequiredView(source, R.id.img_cross_qr, "field 'img_cross_qr'"), R.id.img_cross_qr, "field 'img_cross_qr'", ImageView.class);
    target.tv_app_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_app_name, "field 'tv_app_name'"), R.id.tv_app_name, "field 'tv_app_name'", TextView.class);
    target.layoutAds = Utils.castView(Utils.findRequiredView(source, R.id.layout_ads, "field 'layoutAds'"), R.id.layout_ads, "field 'layoutAds'", RelativeLayout.class);
    // The field name root and the id camera_root differ. The description string uses the field
    // name, so a failed lookup here reports 'root'.
    target.root = Utils.castView(Utils.findRequiredView(source, R.id.camera_root, "field 'root'"), R.id.camera_root, "field 'root'", ConstraintLayout.class);
    // imgBack is looked up only for its listener. The description names no field and no cast is
    // done, so any View type at this id passes.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View       view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
