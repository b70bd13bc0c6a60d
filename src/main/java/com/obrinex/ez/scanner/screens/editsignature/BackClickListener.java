/*
 * Forwards a click on the back image to the activity's onClick, the handler shared with the save
 * and signature listeners.
 */
package com.obrinex.ez.scanner.screens.editsignature;

import android.view.View;

import binding.BaseClickListener;

public final class BackClickListener extends BaseClickListener {
  public final EditSignatureActivity activity;

  public BackClickListener(EditSignatureActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
