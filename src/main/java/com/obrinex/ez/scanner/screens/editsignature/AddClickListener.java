/*
 * Forwards clicks on the add layout to the dialog's shared onClick, which tells views apart by
 * their id.
 */
package com.obrinex.ez.scanner.screens.editsignature;

import android.view.View;

import binding.BaseClickListener;

public final class AddClickListener extends BaseClickListener {
  public final DialogSignature signature;

  public AddClickListener(DialogSignature signature) {
    this.signature = signature;
  }

  @Override
  public final void doClick(View view) {
    signature.onClick(view);
  }
}
