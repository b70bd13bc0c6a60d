package com.obrinex.ez.scanner.screens.advance;

import android.view.View;

import z4.a_2;

/**
 * Forwards clicks on the limit-scan layout to AdvanceActivity.onClick with the clicked view.
 */
public final class LayoutLimitScanClickListener extends a_2 {
  public final AdvanceActivity activity;
  
  public LayoutLimitScanClickListener(AdvanceActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void a(View p0) {
    activity.onClick(p0);
  }
}
