/*
 * Assigns a signature row's container and image to the holder's fields by id, casting them to
 * ConstraintLayout and ImageView. No listeners are attached here, so unbind has nothing to clear;
 * the holder sets its own click handlers.
 */
package com.obrinex.ez.scanner.screens.editsignature;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.ViewFinder;

public class SignatureAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SignatureAdapter$ViewHolder_ViewBinding(SignatureAdapter.ViewHolder target, View source) {
    target.layout_item = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.layout_item, "field 'layout_item'"), R.id.layout_item, "field 'layout_item'", ConstraintLayout.class);
    target.img_signature = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_signature, "field 'img_signature'"), R.id.img_signature, "field 'img_signature'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
