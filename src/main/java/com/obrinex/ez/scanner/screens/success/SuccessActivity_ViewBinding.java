/*
 * Connects SuccessActivity to its inflated layout: the constructor looks up each required view
 * under source, stores typed references in the activity's fields, and attaches one of fifteen
 * small listener classes to each clickable view. Every listener sends its click to the same
 * SuccessActivity.onClick, so the View argument is the only thing that tells the controls apart.
 * The fifteen clickable views are also kept in fields here so unbind can detach their listeners
 * later. The binding can only be built once source already contains every id looked up below.
 */
package com.obrinex.ez.scanner.screens.success;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.github.barteksc.pdfviewer.PDFView;

import butterknife.internal.Utils;

/**
 * Holds no activity field of its own; the activity is reachable only through the listeners
 * attached to the stored views.
 */
public class SuccessActivity_ViewBinding implements Unbinder {
  /**
   * Each of these fields holds a view that got a click listener in the constructor and is kept
   * only so unbind can clear it; views bound without a listener are not stored here.
   */
  public final View icBackView;
  public final View btnEditView;
  public final View btnExtractView;
  public final View btnSignatureView;
  public final View btnAddPageView;
  public final View btnShareView;
  public final View layoutGmailView;
  public final View layoutDriveView;
  public final View layoutDropboxView;
  public final View layoutOnedriveView;
  public final View btnExportView;
  public final View imgShareView;
  public final View imgMenuView;
  public final View imgCloseBottomView;
  public final View tvUpgradeView;

  /**
   * Each id goes through Utils.findRequiredView, which throws if the view is absent and names the
   * field or method in the message, then through Utils.castView, which throws if the view is not
   * of the expected class; one missing or mistyped view therefore aborts the constructor part way,
   * leaving earlier activity fields set and later ones unset.
   */
  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    // txtShare is only assigned and gets no listener, so no field for it is needed here.
    target.txtShare = Utils.castView(Utils.findRequiredView(source, R.id.txt_share, "field 'txtShare'"), R.id.txt_share, "field 'txtShare'", TextView.class);
    View view;
    // One lookup both fills the activity field and receives the listener, which is why the
    // description names the field and the onClick method together.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onClick'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    view.setOnClickListener(new IcBackClick(target));
    // loadingView is taken as a plain View, so no cast or type check is applied to it.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.pdfView = Utils.castView(Utils.findRequiredView(source, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'txtName'"), R.id.txt_name, "field 'txtName'", TextView.class);
    target.layoutBottom = Utils.castView(Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'"), R.id.layout_bottom, "field 'layoutBottom'", ConstraintLayout.class);
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.imgFontPage = Utils.castView(Utils.findRequiredView(source, R.id.img_font_page, "field 'imgFontPage'"), R.id.img_font_page, "field 'imgFontPage'", ImageView.class);
    target.imgBackPage = Utils.castView(Utils.findRequiredView(source, R.id.img_back_page, "field 'imgBackPage'"), R.id.img_back_page, "field 'imgBackPage'", ImageView.class);
    target.layoutBody = Utils.castView(Utils.findRequiredView(source, R.id.layout_body, "field 'layoutBody'"), R.id.layout_body, "field 'layoutBody'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", LinearLayout.class);
    btnEditView = view;
    view.setOnClickListener(new BtnEditClick(target));
    view = Utils.findRequiredView(source, R.id.btn_extract, "field 'btnExtract' and method 'onClick'");
    target.btnExtract = Utils.castView(view, R.id.btn_extract, "field 'btnExtract'", ConstraintLayout.class);
    btnExtractView = view;
    view.setOnClickListener(new BtnExtractClick(target));
    view = Utils.findRequiredView(source, R.id.btn_signature, "field 'btnSignature' and method 'onClick'");
    target.btnSignature = Utils.castView(view, R.id.btn_signature, "field 'btnSignature'", LinearLayout.class);
    btnSignatureView = view;
    view.setOnClickListener(new BtnSignatureClick(target));
    view = Utils.findRequiredView(source, R.id.btn_add_page, "field 'btnAddPage' and method 'onClick'");
    target.btnAddPage = Utils.castView(view, R.id.btn_add_page, "field 'btnAddPage'", LinearLayout.class);
    btnAddPageView = view;
    view.setOnClickListener(new BtnAddPageClick(target));
    target.txtPage = Utils.castView(Utils.findRequiredView(source, R.id.txt_page, "field 'txtPage'"), R.id.txt_page, "field 'txtPage'", TextView.class);
    target.imgLockGmail = Utils.castView(Utils.findRequiredView(source, R.id.img_lock_gmail, "field 'imgLockGmail'"), R.id.img_lock_gmail, "field 'imgLockGmail'", ImageView.class);
    target.imgLockDrive = Utils.castView(Utils.findRequiredView(source, R.id.img_lock_drive, "field 'imgLockDrive'"), R.id.img_lock_drive, "field 'imgLockDrive'", ImageView.class);
    target.imgLockDropbox = Utils.castView(Utils.findRequiredView(source, R.id.img_lock_dropbox, "field 'imgLockDropbox'"), R.id.img_lock_dropbox, "field 'imgLockDropbox'", ImageView.class);
    target.imgLockOnedrive = Utils.castView(Utils.findRequiredView(source, R.id.img_lock_onedrive, "field 'imgLockOnedrive'"), R.id.img_lock_onedrive, "field 'imgLockOnedrive'", ImageView.class);
    target.layoutEdit = Utils.castView(Utils.findRequiredView(source, R.id.layout_edit, "field 'layoutEdit'"), R.id.layout_edit, "field 'layoutEdit'", LinearLayout.class);
    // The layoutAds field is filled from the layout_banner_iap_ads id, so field name and id
    // differ; renaming either side means changing this line.
    target.layoutAds = Utils.castView(Utils.findRequiredView(source, R.id.layout_banner_iap_ads, "field 'layoutAds'"), R.id.layout_banner_iap_ads, "field 'layoutAds'", RelativeLayout.class);
    // From here on the views carry only a listener: the activity gets no field for them, and their
    // reference lives solely in this binding.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    btnShareView = view;
    view.setOnClickListener(new BtnShareClick(target));
    view = Utils.findRequiredView(source, R.id.layout_gmail, "method 'onClick'");
    layoutGmailView = view;
    view.setOnClickListener(new LayoutGmailClick(target));
    view = Utils.findRequiredView(source, R.id.layout_drive, "method 'onClick'");
    layoutDriveView = view;
    view.setOnClickListener(new LayoutDriveClick(target));
    view = Utils.findRequiredView(source, R.id.layout_dropbox, "method 'onClick'");
    layoutDropboxView = view;
    view.setOnClickListener(new LayoutDropboxClick(target));
    view = Utils.findRequiredView(source, R.id.layout_onedrive, "method 'onClick'");
    layoutOnedriveView = view;
    view.setOnClickListener(new LayoutOnedriveClick(target));
    view = Utils.findRequiredView(source, R.id.btn_export, "method 'onClick'");
    btnExportView = view;
    view.setOnClickListener(new BtnExportClick(target));
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
    imgShareView = view;
    view.setOnClickListener(new ImgShareClick(target));
    view = Utils.findRequiredView(source, R.id.img_menu, "method 'onClick'");
    imgMenuView = view;
    view.setOnClickListener(new ImgMenuClick(target));
    view = Utils.findRequiredView(source, R.id.img_close_bottom, "method 'onClick'");
    imgCloseBottomView = view;
    view.setOnClickListener(new ImgCloseBottomClick(target));
    // tv_upgrade gets the fifteenth listener, matching the fifteenth stored field and the last
    // line of unbind.
    view = Utils.findRequiredView(source, R.id.tv_upgrade, "method 'onClick'");
    tvUpgradeView = view;
    view.setOnClickListener(new TvUpgradeClick(target));
  }

  /**
   * Detaches the listeners from all fifteen stored views, so the views no longer reference the
   * listeners or, through them, the activity; the activity's view fields are left as they are.
   * Calling it a second time only sets null again.
   */
  @Override
  public void unbind() {
    icBackView.setOnClickListener(null);
    btnEditView.setOnClickListener(null);
    btnExtractView.setOnClickListener(null);
    btnSignatureView.setOnClickListener(null);
    btnAddPageView.setOnClickListener(null);
    btnShareView.setOnClickListener(null);
    layoutGmailView.setOnClickListener(null);
    layoutDriveView.setOnClickListener(null);
    layoutDropboxView.setOnClickListener(null);
    layoutOnedriveView.setOnClickListener(null);
    btnExportView.setOnClickListener(null);
    imgShareView.setOnClickListener(null);
    imgMenuView.setOnClickListener(null);
    imgCloseBottomView.setOnClickListener(null);
    tvUpgradeView.setOnClickListener(null);
  }
}
