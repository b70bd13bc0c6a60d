/*
 * Binds EditSignatureActivity's layout. It assigns the sticker view, preview image, zoom layout
 * and save text to the activity's fields, and gives the save, signature and back views listeners
 * that all call the activity's onClick. The clickable views are kept in final fields so that
 * unbind can detach exactly those three listeners.
 */
package com.obrinex.ez.scanner.screens.editsignature;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ez.scanner.customview.ZoomLayout;
import com.obrinex.ez.scanner.screens.stickerview.StickerView;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.ViewFinder;

public class EditSignatureActivity_ViewBinding implements Unbinder {
  public final View txtSaveView;
  public final View layoutSignatureView;
  public final View imgBackView;

  public EditSignatureActivity_ViewBinding(EditSignatureActivity target, View source) {
    target.stickerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sticker_view, "field 'stickerView'"), R.id.sticker_view, "field 'stickerView'", StickerView.class);
    target.img_preview = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_preview, "field 'img_preview'"), R.id.img_preview, "field 'img_preview'", ImageView.class);
    target.layout_zoom = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout_zoom, "field 'layout_zoom'"), R.id.layout_zoom, "field 'layout_zoom'", ZoomLayout.class);
    // txtSave is both a field and a click target, so one lookup serves the cast and the listener.
    var view = ViewFinder.findRequiredView(source, R.id.txtSave, "field 'txtSave' and method 'onClick'");
    target.txtSave = ViewFinder.castView(view, R.id.txtSave, "field 'txtSave'", TextView.class);
    txtSaveView = view;
    txtSaveView.setOnClickListener(new SaveClickListener(target));
    // layoutSignature and img_back are click-only; the activity gets no field for them.
    layoutSignatureView = ViewFinder.findRequiredView(source, R.id.layoutSignature, "method 'onClick'");
    layoutSignatureView.setOnClickListener(new SignatureClickListener(target));
    imgBackView = ViewFinder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView.setOnClickListener(new BackClickListener(target));
  }

  @Override
  public void unbind() {
    // Only the listeners are cleared; the activity's view fields keep their references.
    txtSaveView.setOnClickListener(null);
    layoutSignatureView.setOnClickListener(null);
    imgBackView.setOnClickListener(null);
  }
}
