/*
 * Wires the TurnOnInternetDialog buttons. The constructor finds btn_cancel and btn_turn_on in
 * source, keeps each view and attaches a listener that forwards taps to the dialog's onClick.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class TurnOnInternetDialog_ViewBinding implements Unbinder {
  public final View cancelView;

  public final View turnOnView;

  /**
   * Routes clicks on the dialog's buttons to the dialog's onClick.
   */
  public TurnOnInternetDialog_ViewBinding(TurnOnInternetDialog target, View source) {
    // findRequiredView throws IllegalStateException if the id is missing, so both buttons must
    // exist in the layout.
    View view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelView = view;
    cancelView.setOnClickListener(new TurnOnInternetDialog_ViewBinding$CancelListener(target));
    view = Utils.findRequiredView(source, R.id.btn_turn_on, "method 'onClick'");
    turnOnView = view;
    turnOnView.setOnClickListener(new TurnOnInternetDialog_ViewBinding$TurnOnListener(target));
  }

    @Override
    public void unbind() {
    }
}
