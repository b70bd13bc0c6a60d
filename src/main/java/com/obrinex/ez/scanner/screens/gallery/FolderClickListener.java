/*
 * Forwards debounced taps on the btn_folder layout to GalleryActivity.onClick(View); the shared
 * handler receives the tapped view as its argument.
 */
package com.obrinex.ez.scanner.screens.gallery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FolderClickListener extends DebouncingOnClickListener {
  public final GalleryActivity activity;

  public FolderClickListener(GalleryActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
