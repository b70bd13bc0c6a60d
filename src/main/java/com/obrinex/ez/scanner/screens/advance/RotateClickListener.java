/*
 * Debounced click listener for the rotate button; it forwards each click, with its view, to the
 * AdvanceActivity's onClick.
 */
package com.obrinex.ez.scanner.screens.advance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RotateClickListener extends DebouncingOnClickListener {
  public final AdvanceActivity activity;
  
  public RotateClickListener(AdvanceActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void doClick(View p0) {
    activity.onClick(p0);
  }
}
