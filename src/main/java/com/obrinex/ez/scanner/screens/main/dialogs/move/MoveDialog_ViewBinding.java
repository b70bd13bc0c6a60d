/*
 * Binds MoveDialog's folder RecyclerView and alert TextView from its layout and attaches a
 * debounced listener to btn_cancel. That listener calls the dialog's onClick, which takes no
 * arguments, so the clicked view is not passed on. The cancel view is kept in a field, and unbind
 * does nothing.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.move;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.DebouncingClickListener;
import binding.ViewBindingUtils;

public class MoveDialog_ViewBinding implements Unbinder {
  public final View cancelButton;

  @UiThread
  public MoveDialog_ViewBinding(MoveDialog target, View source) {
    target.rcvFolder = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.rcv_folder, "field 'rcvFolder'"), R.id.rcv_folder, "field 'rcvFolder'", RecyclerView.class);
    target.txtAlert = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.txt_alert, "field 'txtAlert'"), R.id.txt_alert, "field 'txtAlert'", TextView.class);
    cancelButton = ViewBindingUtils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    cancelButton.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
