package com.obrinex.ez.scanner.screens.advance;

import android.view.View;

import z4.a_2;

/**
 * Forwards clicks on the loading view to AdvanceActivity.onClick with the clicked view.
 */
public final class LoadingViewClickListener extends a_2 {
  public final AdvanceActivity activity;
  
  public LoadingViewClickListener(AdvanceActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void a(View p0) {
    activity.onClick(p0);
  }
}
