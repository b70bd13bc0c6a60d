/*
 * Forwards taps on reason row 2 to ReasonCancelFragment.onViewClicked, which toggles checkBox2;
 * ButterKnife's debouncing base filters out rapid repeat taps.
 */
package com.obrinex.ez.scanner.screens.sub.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Layout2ClickListener extends DebouncingOnClickListener {
  public final ReasonCancelFragment fragment;

  public Layout2ClickListener(ReasonCancelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
