/*
 * Binds DeleteDialog's question TextView and hooks the OK and Cancel views to its onClick, using
 * ButterKnife's internal Utils and DebouncingOnClickListener. Both listeners pass the clicked view
 * along, so the dialog can switch on its id. The views found are held in fields, and unbind is
 * empty.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.delete;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeleteDialog_ViewBinding implements Unbinder {
  public final View okButton;
  public final View cancelButton;

  @UiThread
  public DeleteDialog_ViewBinding(DeleteDialog target, View source) {
    target.txtQuestion = Utils.castView(Utils.findRequiredView(source, R.id.txt_question, "field 'txtQuestion'"), R.id.txt_question, "field 'txtQuestion'", TextView.class);
    okButton = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClick'");
    okButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    cancelButton = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClick'");
    cancelButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
