package com.obrinex.ez.scanner.screens.itempdfpreview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A call-back for when the user presses the sale layout.
 */
public final class SaleClickListener extends DebouncingOnClickListener {
  public final ItemPdfPreviewActivity activity;

  public SaleClickListener(ItemPdfPreviewActivity activity) {
    this.activity = activity;
  }

  /**
   * Forwards every click to the activity's shared onClick, passing the clicked view.
   */
  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
