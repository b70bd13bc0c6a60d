/*
 * Forwards taps on reason row 7 to ReasonCancelFragment.onViewClicked, which toggles checkBox7;
 * ButterKnife's debouncing base filters out rapid repeat taps.
 */
package com.obrinex.ez.scanner.screens.sub.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Layout7ClickListener extends DebouncingOnClickListener {
  public final ReasonCancelFragment fragment;

  public Layout7ClickListener(ReasonCancelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
