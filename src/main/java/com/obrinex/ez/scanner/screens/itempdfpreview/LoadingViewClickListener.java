package com.obrinex.ez.scanner.screens.itempdfpreview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A call-back for when the user presses the loading view.
 */
public final class LoadingViewClickListener extends DebouncingOnClickListener {
  public final ItemPdfPreviewActivity activity;

  public LoadingViewClickListener(ItemPdfPreviewActivity activity) {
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
