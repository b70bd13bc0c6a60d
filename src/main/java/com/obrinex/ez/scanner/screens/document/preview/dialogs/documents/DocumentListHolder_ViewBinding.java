package com.obrinex.ez.scanner.screens.document.preview.dialogs.documents;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

/**
 * Binding for DocumentListHolder; it requires an img_icon view in the source and casts it to
 * ImageView.
 */
public class DocumentListHolder_ViewBinding implements Unbinder {
  public DocumentListHolder_ViewBinding(DocumentListHolder target, View source) {
    // The icon is looked up but never stored; this binding always ends in an exception.
    ImageView imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
    throw null;
  }

    @Override
    public void unbind() {
    }
}
