/*
 * Forwards a click on the save text to the activity's onClick, the handler shared with the
 * signature and back listeners.
 */
package com.obrinex.ez.scanner.screens.editsignature;

import android.view.View;

import binding.BaseClickListener;

public final class SaveClickListener extends BaseClickListener {
  public final EditSignatureActivity activity;

  public SaveClickListener(EditSignatureActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
