/*
 * Wires DialogSignature's views by id. It assigns the recycler view to the target and attaches
 * CloseClickListener and AddClickListener, both of which call the dialog's onClick. The two
 * clickable views are kept in fields so that unbind can detach their listeners.
 */
package com.obrinex.ez.scanner.screens.editsignature;

import android.view.View;

import butterknife.Unbinder;

import com.obrinex.ez.scanner.customview.MaxHeightRecyclerView;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.ViewFinder;

public class DialogSignature_ViewBinding implements Unbinder {
  public final View imgCloseView;
  public final View layoutAddView;

  public DialogSignature_ViewBinding(DialogSignature target, View source) {
    target.rcvSignature = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rcvSignature, "field 'rcvSignature'"), R.id.rcvSignature, "field 'rcvSignature'", MaxHeightRecyclerView.class);
    imgCloseView = ViewFinder.findRequiredView(source, R.id.img_close, "method 'onClick'");
    imgCloseView.setOnClickListener(new CloseClickListener(target));
    layoutAddView = ViewFinder.findRequiredView(source, R.id.layout_add, "method 'onClick'");
    layoutAddView.setOnClickListener(new AddClickListener(target));
  }

  @Override
  public void unbind() {
    // Clearing the listeners drops their references to the dialog.
    imgCloseView.setOnClickListener(null);
    layoutAddView.setOnClickListener(null);
  }
}
