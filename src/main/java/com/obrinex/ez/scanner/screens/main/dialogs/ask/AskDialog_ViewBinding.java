/*
 * Looks up the dialog's four text views in the inflated layout, casts them to TextView and stores
 * them in AskDialog's fields. A missing view fails with the quoted field name. The cancel and OK
 * views also get debouncing listeners that route taps to AskDialog.onClick. unbind does nothing.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.ask;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class AskDialog_ViewBinding implements Unbinder {
  public AskDialog_ViewBinding(AskDialog target, View source) {
    target.txtQuestion = Utils.castView(Utils.findRequiredView(source, R.id.txt_question, "field 'txtQuestion'"), R.id.txt_question, "field 'txtQuestion'", TextView.class);
    target.txtDescription = Utils.castView(Utils.findRequiredView(source, R.id.txtDescription, "field 'txtDescription'"), R.id.txtDescription, "field 'txtDescription'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel' and method 'onClick'");
    target.txt_cancel = Utils.castView(view, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    view2 = view;
    view2.setOnClickListener(new CancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txt_ok' and method 'onClick'");
    target.txt_ok = Utils.castView(view, R.id.txt_ok, "field 'txt_ok'", TextView.class);
    view3 = view;
    view3.setOnClickListener(new OkClickListener(target));
  }



  /**
   * The two views that received click listeners in the constructor.
   */
  public final View view2;

  public final View view3;

    @Override
    public void unbind() {
    }
}
