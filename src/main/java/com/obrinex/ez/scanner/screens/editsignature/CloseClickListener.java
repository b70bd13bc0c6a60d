/*
 * Forwards clicks on the close image to the dialog's onClick, where any id except the add layout
 * goes straight to dismiss.
 */
package com.obrinex.ez.scanner.screens.editsignature;

import android.view.View;

import binding.BaseClickListener;

public final class CloseClickListener extends BaseClickListener {
  public final DialogSignature signature;

  public CloseClickListener(DialogSignature signature) {
    this.signature = signature;
  }

  @Override
  public final void doClick(View view) {
    signature.onClick(view);
  }
}
