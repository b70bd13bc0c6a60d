/*
 * Forwards a click on the signature layout to the activity's onClick, the handler the save and
 * back listeners also use.
 */
package com.obrinex.ez.scanner.screens.editsignature;

import android.view.View;

import binding.BaseClickListener;

public final class SignatureClickListener extends BaseClickListener {
  public final EditSignatureActivity activity;

  public SignatureClickListener(EditSignatureActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
