package com.obrinex.ez.scanner.screens.gallery;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards a debounced tap on the next button to GalleryActivity.onClick.
 */
public final class NextClickListener extends DebouncingClickListener {
  public final GalleryActivity activity;

  public NextClickListener(GalleryActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
