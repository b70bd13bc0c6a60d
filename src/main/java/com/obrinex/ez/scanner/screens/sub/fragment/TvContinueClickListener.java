/*
 * Forwards taps on the continue text to ReasonCancelFragment.onViewClicked, which ignores them
 * until canContinue is true; rapid repeat taps are debounced.
 */
package com.obrinex.ez.scanner.screens.sub.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TvContinueClickListener extends DebouncingOnClickListener {
  public final ReasonCancelFragment fragment;

  public TvContinueClickListener(ReasonCancelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
