package com.obrinex.ez.scanner.screens.gallery;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards a debounced tap on the loading view to GalleryActivity.onClick.
 */
public final class LoadingClickListener extends DebouncingClickListener {
  public final GalleryActivity activity;

  public LoadingClickListener(GalleryActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
