/*
 * Fills InputDialog's two buttons, text field and title from the inflated layout. A missing or
 * wrongly typed view fails with the quoted field name. Both buttons get debouncing listeners from
 * this package that route taps to InputDialog.onClick. unbind does nothing.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.create;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class InputDialog_ViewBinding implements Unbinder {
  public InputDialog_ViewBinding(InputDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    view2 = view;
    view2.setOnClickListener(new CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnok' and method 'onClick'");
    target.btnok = Utils.castView(view, R.id.btn_ok, "field 'btnok'", TextView.class);
    view3 = view;
    view3.setOnClickListener(new OkClickListener(target));
    target.edt_value_input = Utils.castView(Utils.findRequiredView(source, R.id.edt_value_input, "field 'edt_value_input'"), R.id.edt_value_input, "field 'edt_value_input'", EditText.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.txtTitle, "field 'title'"), R.id.txtTitle, "field 'title'", TextView.class);
  }



  /**
   * The cancel and OK views that received click listeners in the constructor.
   */
  public final View view2;

  public final View view3;

    @Override
    public void unbind() {
    }
}
