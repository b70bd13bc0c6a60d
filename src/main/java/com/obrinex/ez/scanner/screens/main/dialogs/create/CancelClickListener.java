/*
 * Forwards a debounced cancel tap to InputDialog.onClick, which logs it for modes 1 and 2 and then
 * dismisses.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.create;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
  public final InputDialog dialog;

  public CancelClickListener(InputDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
