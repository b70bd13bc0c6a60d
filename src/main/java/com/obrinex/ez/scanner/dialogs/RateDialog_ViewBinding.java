/*
 * Finds the cancel and rate views in the dialog's layout and sends their clicks to
 * RateDialog.onClick, which tells them apart by view id.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class RateDialog_ViewBinding implements Unbinder {
  public View btnCancel;
  public View btnRate;

  @UiThread
  public RateDialog_ViewBinding(final RateDialog target, View source) {

    View view;
    // findRequiredView throws if this id is missing, so both ids must exist in the inflated
    // layout.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClick'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_rate, "method 'onClick'");
    btnRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases nothing, so the listeners and stored views stay attached.
   */
  @Override
  public void unbind() {
  }
}
