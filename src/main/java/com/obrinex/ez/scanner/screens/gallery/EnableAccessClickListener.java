/*
 * Passes debounced clicks on the txt_enable_access text to GalleryActivity.onClick(View), the
 * handler shared by every listener here that holds a GalleryActivity.
 */
package com.obrinex.ez.scanner.screens.gallery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EnableAccessClickListener extends DebouncingOnClickListener {
  public final GalleryActivity activity;

  public EnableAccessClickListener(GalleryActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
