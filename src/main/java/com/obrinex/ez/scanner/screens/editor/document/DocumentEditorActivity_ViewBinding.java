/*
 * Wires the activity's layout views into its fields, routes six buttons to its onClick, and undoes
 * both on unbind. The constructor looks up each view by id in the source view, and every lookup is
 * required, so a missing id throws with the quoted field text in its message. Each clickable view
 * is kept in its own field so unbind can remove its listener. unbind may run only once, because a
 * second call finds target null and throws.
 */
package com.obrinex.ez.scanner.screens.editor.document;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DocumentEditorActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a non-null value marks live bindings.
   */
  public DocumentEditorActivity target;

  /**
   * Kept only so unbind can detach the listeners. btnBackView has no matching activity field.
   */
  public View btnOptionView;
  public View btnCropView;
  public View btnScaleCropView;
  public View btnDoneView;
  public View btnPageSizeView;
  public View btnBackView;

  public DocumentEditorActivity_ViewBinding(final DocumentEditorActivity target, View source) {
    this.target = target;

    View view;
    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.img_preview, "field 'imgPreview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_option, "field 'btnOption' and method 'onClick'");
    target.btnOption = view;
    btnOptionView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // first, so a double tap calls onClick once. Every listener passes the clicked view on, so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_crop, "field 'btnCrop' and method 'onClick'");
    target.btnCrop = view;
    btnCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'layoutAds'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_scale_crop, "field 'btnScaleCrop' and method 'onClick'");
    // castView checks that the found view is an ImageView, because this field needs that type
    // while the others from findRequiredView are plain Views.
    target.btnScaleCrop = Utils.castView(view, R.id.btn_scale_crop, "field 'btnScaleCrop'", ImageView.class);
    btnScaleCropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onClick'");
    target.btnDone = view;
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtPageSizeName = Utils.findRequiredViewAsType(source, R.id.txt_page_size_name, "field 'txtPageSizeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_page_size, "field 'btnPageSize' and method 'onClick'");
    target.btnPageSize = view;
    btnPageSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layoutDone = Utils.findRequiredViewAsType(source, R.id.layout_done, "field 'layoutDone'", MaterialRippleLayout.class);
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", RelativeLayout.class);
    target.detectImageLayout = Utils.findRequiredViewAsType(source, R.id.detect_image_layout, "field 'detectImageLayout'", LinearLayout.class);
    target.layoutScaleCrop = Utils.findRequiredViewAsType(source, R.id.layout_scale_crop, "field 'layoutScaleCrop'", MaterialRippleLayout.class);
    target.layoutPageSize = Utils.findRequiredViewAsType(source, R.id.layout_page_size, "field 'layoutPageSize'", MaterialRippleLayout.class);
    target.layoutCrop = Utils.findRequiredViewAsType(source, R.id.layout_crop, "field 'layoutCrop'", MaterialRippleLayout.class);
    // Back gets a listener but no field, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so the activity's fields can still
    // be nulled after the guard.
    DocumentEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPreview = null;
    target.btnOption = null;
    target.btnCrop = null;
    target.layoutAds = null;
    target.btnScaleCrop = null;
    target.btnDone = null;
    target.txtPageSizeName = null;
    target.btnPageSize = null;
    target.layoutDone = null;
    target.layoutHeader = null;
    target.detectImageLayout = null;
    target.layoutScaleCrop = null;
    target.layoutPageSize = null;
    target.layoutCrop = null;

    // Removing the listeners stops the views from referring to the activity through them.
    btnOptionView.setOnClickListener(null);
    btnOptionView = null;
    btnCropView.setOnClickListener(null);
    btnCropView = null;
    btnScaleCropView.setOnClickListener(null);
    btnScaleCropView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    btnPageSizeView.setOnClickListener(null);
    btnPageSizeView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
