/*
 * Assigns the keep, cancel and back views of the inflated layout to ReasonKeepFragment's fields,
 * throwing if an id is missing or a view has the wrong type; unbind does nothing.
 */
package com.obrinex.ez.scanner.screens.sub.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class ReasonKeepFragment_ViewBinding implements Unbinder {
  public ReasonKeepFragment_ViewBinding(ReasonKeepFragment target, View source) {
    // The id tv_keep fills the field tvKeepPremium.
    target.tvKeepPremium = Utils.castView(Utils.findRequiredView(source, R.id.tv_keep, "field 'tvKeepPremium'"), R.id.tv_keep, "field 'tvKeepPremium'", TextView.class);
    target.tvCancel = Utils.castView(Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'"), R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.imgBack = Utils.castView(Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'", ImageView.class);
  }
  @Override
  public void unbind() {
  }
}
