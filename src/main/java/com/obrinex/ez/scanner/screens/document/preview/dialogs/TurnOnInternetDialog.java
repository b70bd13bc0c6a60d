/*
 * Shows a full-width dialog with a transparent background, built from the dialog_turn_on_internet
 * layout, and forwards taps on its two buttons to an InternetCallback. ButterKnife.bind wires the
 * buttons through TurnOnInternetDialog_ViewBinding, whose listeners call onClick, and onClick
 * dismisses the dialog before calling the callback.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import callbacks.InternetCallback;

@SuppressLint("NonConstantResourceId")
public class TurnOnInternetDialog extends Dialog {

  /**
   * Must be set before either button is tapped, since onClick calls it without a null check.
   */
  public InternetCallback callback;

  public TurnOnInternetDialog(final Activity activity) {
    super(activity, R.style.Theme_AppCompat_Dialog_Alert);
    Window window = getWindow();
    if (window != null) {
      window.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
      window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }
    // Android requires requestWindowFeature before setContentView, so this call has to stay ahead
    // of the content being added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    LayoutInflater inflater = LayoutInflater.from(getContext());
    View view = inflater.inflate(R.layout.dialog_turn_on_internet, null);
    ButterKnife.bind(this, view);
    setContentView(view);
  }

  /**
   * Dismisses the dialog and reports the chosen button to the callback.
   */
  @OnClick
  public void onClick(View view) {
    int id = view.getId();
    // A view with any other id falls through with no effect.
    if (id == R.id.btn_cancel) {
      dismiss();
      callback.onCancel();
    } else if (id == R.id.btn_turn_on) {
      dismiss();
      callback.onTurnOn();
    }
  }
}
