/*
 * Forwards a debounced cancel tap to AskDialog.onClick, which uses the view's id to choose the
 * cancel branch.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.ask;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
  public final AskDialog dialog;

  public CancelClickListener(AskDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
