/*
 * Handles taps on btn_cancel. After the debouncing base class filters quick repeats, doClick hands
 * the view to TurnOnInternetDialog.onClick, which dismisses the dialog and calls onCancel.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TurnOnInternetDialog_ViewBinding$CancelListener extends DebouncingOnClickListener {
  public final TurnOnInternetDialog dialog;

  public TurnOnInternetDialog_ViewBinding$CancelListener(TurnOnInternetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
