/*
 * Wires the gallery screen's views into GalleryActivity fields: each required id is looked up
 * under source, cast to the field's type where needed, and assigned. Eight of the views also get a
 * debounced click listener, one small class per view, and every one of those listeners calls the
 * same activity onClick(View). The views carrying listeners are also stored in this object's final
 * fields; unbind neither clears them nor removes the listeners.
 */
package com.obrinex.ez.scanner.screens.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class GalleryActivity_ViewBinding implements Unbinder {
    /**
     * Views that received a click listener, held by the binding after construction; the
     * txt_enable_access view appears only here, not on the activity.
     */
    public final View viewOverlay;
    public final View viewBtnBack;
    public final View viewBtnFolder;
    public final View viewBtnNext;
    public final View viewLoading;
    public final View viewLayoutNormal;
    public final View viewLayoutSale;
    public final View viewTxtEnableAccess;

    /**
     * Must run on the UI thread with source already containing every id below; any missing id or
     * mismatched view class throws an IllegalStateException naming the field.
     */
    @UiThread
    public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
        View view;
        target.rcvImage = Utils.castView(Utils.findRequiredView(source, R.id.rcv_image, "field 'rcvImage'"), R.id.rcv_image, "field 'rcvImage'", RecyclerView.class);
        // No cast is made, so the overlay field accepts the plain View that findRequiredView
        // returns.
        view = Utils.findRequiredView(source, R.id.overlay_view, "field 'overlayView' and method 'onClick'");
        target.overlayView = view;
        this.viewOverlay = view;
        view.setOnClickListener(new OverlayClickListener(target));
        target.rcvFolder = Utils.castView(Utils.findRequiredView(source, R.id.rcv_folder, "field 'rcvFolder'"), R.id.rcv_folder, "field 'rcvFolder'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        // Pattern for every clickable field: the looked-up view is cast into the activity field,
        // stored here, then given its own listener class.
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        this.viewBtnBack = view;
        view.setOnClickListener(new BackClickListener(target));
        target.txtFolderName = Utils.castView(Utils.findRequiredView(source, R.id.txt_folder_name, "field 'txtFolderName'"), R.id.txt_folder_name, "field 'txtFolderName'", TextView.class);
        target.imgArrow = Utils.castView(Utils.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'"), R.id.img_arrow, "field 'imgArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_folder, "field 'btnFolder' and method 'onClick'");
        target.btnFolder = Utils.castView(view, R.id.btn_folder, "field 'btnFolder'", LinearLayout.class);
        this.viewBtnFolder = view;
        view.setOnClickListener(new FolderClickListener(target));
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        this.viewBtnNext = view;
        view.setOnClickListener(new NextClickListener(target));
        target.layoutAppBar = Utils.castView(Utils.findRequiredView(source, R.id.layout_app_bar, "field 'layoutAppBar'"), R.id.layout_app_bar, "field 'layoutAppBar'", RelativeLayout.class);
        target.txtAlert = Utils.castView(Utils.findRequiredView(source, R.id.txt_alert, "field 'txtAlert'"), R.id.txt_alert, "field 'txtAlert'", TextView.class);
        // The loading view is bound with a click listener too, so taps on it reach onClick like
        // the buttons do.
        view = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView' and method 'onClick'");
        target.loadingView = view;
        this.viewLoading = view;
        view.setOnClickListener(new LoadingClickListener(target));
        // layoutEnableAccess is stored uncast; its txt_enable_access child is wired separately at
        // the end.
        target.layoutEnableAccess = Utils.findRequiredView(source, R.id.layout_enable_access, "field 'layoutEnableAccess'");
        target.layoutAds = Utils.castView(Utils.findRequiredView(source, R.id.layout_ads, "field 'layoutAds'"), R.id.layout_ads, "field 'layoutAds'", LinearLayout.class);
        // Cast to LottieAnimationView, so the layout's img_loadding element must be that class or
        // a subclass.
        target.imgLoading = Utils.castView(Utils.findRequiredView(source, R.id.img_loadding, "field 'imgLoading'"), R.id.img_loadding, "field 'imgLoading'", LottieAnimationView.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
        target.txtAllowPermission = Utils.castView(Utils.findRequiredView(source, R.id.txt_allow_permission, "field 'txtAllowPermission'"), R.id.txt_allow_permission, "field 'txtAllowPermission'", TextView.class);
        target.txtContent1 = Utils.castView(Utils.findRequiredView(source, R.id.txt_content1, "field 'txtContent1'"), R.id.txt_content1, "field 'txtContent1'", TextView.class);
        target.txtContent2 = Utils.castView(Utils.findRequiredView(source, R.id.txt_content2, "field 'txtContent2'"), R.id.txt_content2, "field 'txtContent2'", TextView.class);
        // Both layout_normal and layout_sale are ConstraintLayouts with their own listeners, yet
        // both end in the same activity onClick.
        view = Utils.findRequiredView(source, R.id.layout_normal, "field 'layoutNormal' and method 'onClick'");
        target.layoutNormal = Utils.castView(view, R.id.layout_normal, "field 'layoutNormal'", ConstraintLayout.class);
        this.viewLayoutNormal = view;
        view.setOnClickListener(new NormalLayoutClickListener(target));
        view = Utils.findRequiredView(source, R.id.layout_sale, "field 'layoutSale' and method 'onClick'");
        target.layoutSale = Utils.castView(view, R.id.layout_sale, "field 'layoutSale'", ConstraintLayout.class);
        this.viewLayoutSale = view;
        view.setOnClickListener(new SaleLayoutClickListener(target));
        target.txtBlackFriday = Utils.castView(Utils.findRequiredView(source, R.id.txt_black_friday, "field 'txtBlackFriday'"), R.id.txt_black_friday, "field 'txtBlackFriday'", TextView.class);
        target.txtEnjoyAll = Utils.castView(Utils.findRequiredView(source, R.id.txt_enjoy_all, "field 'txtEnjoyAll'"), R.id.txt_enjoy_all, "field 'txtEnjoyAll'", TextView.class);
        // Only the method binding is requested here, so the activity gets no field for this view
        // and the reference lives in viewTxtEnableAccess alone.
        view = Utils.findRequiredView(source, R.id.txt_enable_access, "method 'onClick'");
        this.viewTxtEnableAccess = view;
        view.setOnClickListener(new EnableAccessClickListener(target));
    }

    /**
     * Does nothing: listeners stay attached and the activity keeps its view references after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
