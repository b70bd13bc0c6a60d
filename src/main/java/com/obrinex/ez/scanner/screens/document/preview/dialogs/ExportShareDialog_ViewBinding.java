/*
 * Connects an ExportShareDialog to its inflated layout. The constructor looks up each required
 * view by id in source, casts it to the widget type the dialog's field expects and stores it
 * there. Nine of those views also get a listener from the sibling classes that sends taps to the
 * dialog's single onClick method; one of them, img_edit, gets no dialog field. Views are bound in
 * source order, so a lookup failure stops the constructor partway, with the earlier fields and
 * listeners already set.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.obrinex.ads.nativead.EcoNativeAdView;
import app.resources.R;

import butterknife.internal.Utils;

public class ExportShareDialog_ViewBinding implements Unbinder {
  /**
   * Each of these nine fields keeps a view that received a click listener. They are set once in
   * the constructor, so the binding holds its own reference beside the dialog's field.
   */
  public final View imgCloseView;

  public final View layoutRemoveWatermarkView;

  public final View layoutCompressedView;

  public final View layoutBestView;

  public final View layoutShareView;

  public final View btnOpenWithPdfReaderView;

  public final View txtInstallView;

  public final View layoutExportImageView;

  public final View imgEditView;

  /**
   * Binds the dialog's views and routes their clicks to the dialog's onClick.
   */
  public ExportShareDialog_ViewBinding(ExportShareDialog target, View source) {
    // findRequiredView throws IllegalStateException when the id is absent from source, and
    // castView throws when the view is not the given class. The quoted text names the field in
    // that error message.
    target.imgCompressed = Utils.castView(Utils.findRequiredView(source, R.IdResources.img_compressed, "field 'imgCompressed'"), R.IdResources.img_compressed, "field 'imgCompressed'", ImageView.class);
    target.imgBest = Utils.castView(Utils.findRequiredView(source, R.IdResources.img_best, "field 'imgBest'"), R.IdResources.img_best, "field 'imgBest'", ImageView.class);
    target.txtExportShare = Utils.castView(Utils.findRequiredView(source, R.IdResources.txt_export_share, "field 'txtExportShare'"), R.IdResources.txt_export_share, "field 'txtExportShare'", TextView.class);
    target.imgLock = Utils.castView(Utils.findRequiredView(source, R.IdResources.img_lock, "field 'imgLock'"), R.IdResources.img_lock, "field 'imgLock'", ImageView.class);
    target.imgLockImages = Utils.castView(Utils.findRequiredView(source, R.IdResources.img_lock_images, "field 'imgLockImages'"), R.IdResources.img_lock_images, "field 'imgLockImages'", ImageView.class);
    target.txNamePdf = Utils.castView(Utils.findRequiredView(source, R.IdResources.txt_name_pdf, "field 'txNamePdf'"), R.IdResources.txt_name_pdf, "field 'txNamePdf'", TextView.class);
    // layoutProcess and layoutContent are assigned without castView, so they stay plain View
    // references and any widget type is accepted for these ids.
    target.layoutProcess = Utils.findRequiredView(source, R.IdResources.layout_process, "field 'layoutProcess'");
    target.layoutContent = Utils.findRequiredView(source, R.IdResources.layout_content, "field 'layoutContent'");
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.IdResources.txt_title, "field 'txtTitle'"), R.IdResources.txt_title, "field 'txtTitle'", TextView.class);
    // For a clickable view the lookup goes into the local view first, so one instance is cast into
    // the dialog's field, kept in this binding's field and given its listener. The description
    // names both the field and the onClick method for the error text.
    View view = Utils.findRequiredView(source, R.IdResources.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = Utils.castView(view, R.IdResources.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // Every listener wraps the same target, so taps on close, remove watermark, compressed, best,
    // share, reader, install, export image and edit all reach one onClick, which gets the tapped
    // view to tell them apart.
    imgCloseView.setOnClickListener(new ExportShareDialog_ViewBinding$CloseListener(target));
    target.layoutName = Utils.castView(Utils.findRequiredView(source, R.IdResources.layout_name, "field 'layoutName'"), R.IdResources.layout_name, "field 'layoutName'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.IdResources.layout_remove_watermark, "field 'layoutRemoveWatermark' and method 'onClick'");
    target.layoutRemoveWatermark = Utils.castView(view, R.IdResources.layout_remove_watermark, "field 'layoutRemoveWatermark'", RelativeLayout.class);
    layoutRemoveWatermarkView = view;
    layoutRemoveWatermarkView.setOnClickListener(new ExportShareDialog_ViewBinding$RemoveWatermarkListener(target));
    target.txtFileQuality = Utils.castView(Utils.findRequiredView(source, R.IdResources.txt_file_quality, "field 'txtFileQuality'"), R.IdResources.txt_file_quality, "field 'txtFileQuality'", TextView.class);
    // layout_compressed and layout_best are bound and wired the same way, each with its own
    // listener class, so a tap on either reaches onClick with that layout as the view.
    view = Utils.findRequiredView(source, R.IdResources.layout_compressed, "field 'layoutCompressed' and method 'onClick'");
    target.layoutCompressed = Utils.castView(view, R.IdResources.layout_compressed, "field 'layoutCompressed'", LinearLayout.class);
    layoutCompressedView = view;
    layoutCompressedView.setOnClickListener(new ExportShareDialog_ViewBinding$CompressedListener(target));
    view = Utils.findRequiredView(source, R.IdResources.layout_best, "field 'layoutBest' and method 'onClick'");
    target.layoutBest = Utils.castView(view, R.IdResources.layout_best, "field 'layoutBest'", LinearLayout.class);
    layoutBestView = view;
    layoutBestView.setOnClickListener(new ExportShareDialog_ViewBinding$BestListener(target));
    target.txtOpenWithPdfReader = Utils.castView(Utils.findRequiredView(source, R.IdResources.txt_open_with_pdf_reader, "field 'txtOpenWithPdfReader'"), R.IdResources.txt_open_with_pdf_reader, "field 'txtOpenWithPdfReader'", TextView.class);
    target.icon_cross = Utils.castView(Utils.findRequiredView(source, R.IdResources.icon_cross, "field 'icon_cross'"), R.IdResources.icon_cross, "field 'icon_cross'", ImageView.class);
    view = Utils.findRequiredView(source, R.IdResources.layout_share, "field 'layoutShare' and method 'onClick'");
    target.layoutShare = Utils.castView(view, R.IdResources.layout_share, "field 'layoutShare'", LinearLayout.class);
    layoutShareView = view;
    layoutShareView.setOnClickListener(new ExportShareDialog_ViewBinding$ShareListener(target));
    // layoutSuccess is cast to ConstraintLayout, so the layout must use that class or a subclass
    // for this id.
    target.layoutSuccess = Utils.castView(Utils.findRequiredView(source, R.IdResources.layoutSuccess, "field 'layoutSuccess'"), R.IdResources.layoutSuccess, "field 'layoutSuccess'", ConstraintLayout.class);
    target.progress_ads = Utils.castView(Utils.findRequiredView(source, R.IdResources.progress_ads, "field 'progress_ads'"), R.IdResources.progress_ads, "field 'progress_ads'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.IdResources.btn_open_with_pdf_reader, "field 'btn_open_with_pdf_reader' and method 'onClick'");
    target.btn_open_with_pdf_reader = Utils.castView(view, R.IdResources.btn_open_with_pdf_reader, "field 'btn_open_with_pdf_reader'", LinearLayout.class);
    btnOpenWithPdfReaderView = view;
    btnOpenWithPdfReaderView.setOnClickListener(new ExportShareDialog_ViewBinding$OpenReaderListener(target));
    view = Utils.findRequiredView(source, R.IdResources.txt_install, "field 'txtInstall' and method 'onClick'");
    target.txtInstall = Utils.castView(view, R.IdResources.txt_install, "field 'txtInstall'", TextView.class);
    txtInstallView = view;
    txtInstallView.setOnClickListener(new ExportShareDialog_ViewBinding$InstallListener(target));
    // layoutAds must be an EcoNativeAdView in the layout, or castView throws before the remaining
    // views are bound.
    target.layoutAds = Utils.castView(Utils.findRequiredView(source, R.IdResources.layoutAds, "field 'layoutAds'"), R.IdResources.layoutAds, "field 'layoutAds'", EcoNativeAdView.class);
    view = Utils.findRequiredView(source, R.IdResources.layout_export_image, "field 'layoutExportImage' and method 'onClick'");
    target.layoutExportImage = Utils.castView(view, R.IdResources.layout_export_image, "field 'layoutExportImage'", LinearLayout.class);
    layoutExportImageView = view;
    layoutExportImageView.setOnClickListener(new ExportShareDialog_ViewBinding$ExportImageListener(target));
    // img_edit gets a listener only: no dialog field is set for it, so its description mentions
    // just the onClick method.
    view = Utils.findRequiredView(source, R.IdResources.img_edit, "method 'onClick'");
    imgEditView = view;
    imgEditView.setOnClickListener(new ExportShareDialog_ViewBinding$EditListener(target));
  }

    @Override
    public void unbind() {
    }
}
