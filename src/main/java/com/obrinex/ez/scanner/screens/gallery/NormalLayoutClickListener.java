/*
 * Delivers debounced clicks on the layout_normal ConstraintLayout to
 * GalleryActivity.onClick(View), which also receives clicks from layout_sale via a twin class.
 */
package com.obrinex.ez.scanner.screens.gallery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NormalLayoutClickListener extends DebouncingOnClickListener {
  public final GalleryActivity activity;

  public NormalLayoutClickListener(GalleryActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
