/*
 * Wires CreateFolderDialog to its layout. The name EditText is looked up and cast into the
 * dialog's edtFolderName field. The OK and Cancel buttons both get debounced listeners that
 * forward to the dialog's single onClick, which tells them apart by view id. The button views are
 * kept in fields, and unbind does nothing.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.create;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.DebouncingClickListener;
import binding.ViewBindingUtils;

public class CreateFolderDialog_ViewBinding implements Unbinder {
  public final View cancelButton;
  public final View okButton;

  @UiThread
  public CreateFolderDialog_ViewBinding(CreateFolderDialog target, View source) {
    target.edtFolderName = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.edt_new_folder_name, "field 'edtFolderName'"), R.id.edt_new_folder_name, "field 'edtFolderName'", EditText.class);
    cancelButton = ViewBindingUtils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelButton.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    okButton = ViewBindingUtils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    okButton.setOnClickListener(new DebouncingClickListener() {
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
