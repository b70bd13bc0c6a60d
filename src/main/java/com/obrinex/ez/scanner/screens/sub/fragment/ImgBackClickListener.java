/*
 * Forwards taps on the back image to ReasonCancelFragment.onViewClicked, through ButterKnife's
 * debouncing listener so rapid repeat taps are filtered out.
 */
package com.obrinex.ez.scanner.screens.sub.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgBackClickListener extends DebouncingOnClickListener {
  public final ReasonCancelFragment fragment;

  public ImgBackClickListener(ReasonCancelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
