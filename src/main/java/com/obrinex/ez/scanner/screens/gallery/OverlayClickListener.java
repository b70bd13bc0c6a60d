package com.obrinex.ez.scanner.screens.gallery;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards a debounced tap on the overlay view to GalleryActivity.onClick.
 */
public final class OverlayClickListener extends DebouncingClickListener {
  public final GalleryActivity activity;

  public OverlayClickListener(GalleryActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
