/*
 * Binds the activity's back image: the constructor finds the required view with id img_back in
 * source and routes its clicks to the activity's onClick, while unbind releases nothing.
 */
package com.obrinex.ez.scanner.about;

import android.view.View;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.ViewFinder;

public class AboutUsUsActivity_ViewBinding implements Unbinder {
  public final View viewImgBack;

  public AboutUsUsActivity_ViewBinding(final AboutUsUsActivity target, View source) {
    viewImgBack = ViewFinder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewImgBack.setOnClickListener(new AboutUsUsActivity_ViewBinding$BackClickListener(target));
  }

  public void unbind() {}
}
