/*
 * Wires SavedActivity's layout to its fields and click handlers: each required view is looked up
 * in the inflated layout, cast to the field's type and stored on the activity. The share, back and
 * open-with buttons each get a debouncing listener that calls the same onClick. The quoted
 * descriptions only label a missing or mistyped view in the exception that ButterKnife throws, so
 * both layouts returned by getLayoutId must define every id used here.
 */
package com.obrinex.ez.scanner.screens.saved;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class SavedActivity_ViewBinding implements Unbinder {
  public final View shareView;
  public final View backView;
  public final View openWithView;

  @UiThread
  public SavedActivity_ViewBinding(SavedActivity target, View source) {
    target.imgPreview = Utils.castView(Utils.findRequiredView(source, R.id.img_preview, "field 'imgPreview'"), R.id.img_preview, "field 'imgPreview'", RoundedImageView.class);
    target.cardView = Utils.castView(Utils.findRequiredView(source, R.id.card_view, "field 'cardView'"), R.id.card_view, "field 'cardView'", CardView.class);
    target.tvFileName = Utils.castView(Utils.findRequiredView(source, R.id.file_name, "field 'tvFileName'"), R.id.file_name, "field 'tvFileName'", TextView.class);
    target.tvFileSize = Utils.castView(Utils.findRequiredView(source, R.id.file_size, "field 'tvFileSize'"), R.id.file_size, "field 'tvFileSize'", TextView.class);
    View view;
    // The three buttons are bound only for their click handler, not to activity fields; the views
    // are kept on this binding instead.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    this.shareView = view;
    view.setOnClickListener(new SavedActivityShareListener(target));
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    this.backView = view;
    view.setOnClickListener(new SavedActivityBackListener(target));
    view = Utils.findRequiredView(source, R.id.btn_open_with, "method 'onClick'");
    this.openWithView = view;
    view.setOnClickListener(new SavedActivityOpenWithListener(target));
  }

  @Override
  public void unbind() {
  }
}
