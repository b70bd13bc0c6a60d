/*
 * Handles taps on btn_turn_on. Taps that pass the base class's debounce reach doClick, which
 * forwards the view to TurnOnInternetDialog.onClick, which dismisses the dialog and calls
 * onTurnOn.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TurnOnInternetDialog_ViewBinding$TurnOnListener extends DebouncingOnClickListener {
  public final TurnOnInternetDialog dialog;

  public TurnOnInternetDialog_ViewBinding$TurnOnListener(TurnOnInternetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void doClick(View view) {
    dialog.onClick(view);
  }
}
