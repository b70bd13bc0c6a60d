/*
 * Wires PhotoEditorActivity's views to its fields and its click handler, and undoes that wiring in
 * unbind. The constructor looks up each required view in source, which throws if one is missing or
 * of the wrong type, and keeps the clickable views so unbind can clear their listeners. Five
 * views, lock_view among them, forward clicks to target.onClick, which tells them apart by id.
 * unbind nulls the activity's view fields and the stored views, and may run only once.
 */
package com.obrinex.ez.scanner.screens.editor.photo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.jsibbold.zoomage.ZoomageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoEditorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the binding as already released.
   */
  public PhotoEditorActivity target;

  public View lockViewRef;
  public View btnBack;
  public View btnDone;
  public View btnRotate;
  public View btnFilter;

  public PhotoEditorActivity_ViewBinding(final PhotoEditorActivity target, View source) {
    this.target = target;

    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.img_preview, "field 'imgPreview'", ZoomageView.class);
    target.txtFilterName = Utils.findRequiredViewAsType(source, R.id.txt_filter_name, "field 'txtFilterName'", TextView.class);
    View view;
    // lock_view is both a field and a click target, so one lookup serves both and lockViewRef
    // keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.lock_view, "field 'lockView' and method 'onClick'");
    target.lockView = view;
    lockViewRef = view;
    // Clicks pass through butterknife's DebouncingOnClickListener before reaching the shared
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onClick'");
    btnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rotate, "method 'onClick'");
    btnRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'onClick'");
    btnFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhotoEditorActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPreview = null;
    target.txtFilterName = null;
    target.lockView = null;
    target.progress_bar = null;

    // Removing the listeners stops these views from holding callbacks that reference the activity.
    lockViewRef.setOnClickListener(null);
    lockViewRef = null;
    btnBack.setOnClickListener(null);
    btnBack = null;
    btnDone.setOnClickListener(null);
    btnDone = null;
    btnRotate.setOnClickListener(null);
    btnRotate = null;
    btnFilter.setOnClickListener(null);
    btnFilter = null;
  }
}
