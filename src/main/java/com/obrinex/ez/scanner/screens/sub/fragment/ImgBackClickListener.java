package com.obrinex.ez.scanner.screens.sub.fragment;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards img_back clicks to onViewClicked, which logs and goes back.
 */
public final class ImgBackClickListener extends BaseClickListener {
  public final ReasonCancelFragment fragment;

  public ImgBackClickListener(ReasonCancelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
