/*
 * Binds RewardDialog's views by id. tvStart, tvTitle and tvContent become fields, and the start
 * and close views get debounced listeners that both call RewardDialog.onClick.
 */
package com.obrinex.ez.scanner.screens.text_recognition.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class RewardDialog_ViewBinding implements Unbinder {
  public final View startView;

  public final View closeView;

  @UiThread
  public RewardDialog_ViewBinding(final RewardDialog target, View source) {
    View view;
    // findRequiredView throws if an id is missing, so the dialog layout must contain all four ids.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    startView = view;
    view.setOnClickListener(new StartClickListener(target)
    );
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(target)
    );
  }

    /**
     * Empty: after unbind the click listeners stay attached and the dialog's fields stay set.
     */
    @Override
    public void unbind() {
    }
}
