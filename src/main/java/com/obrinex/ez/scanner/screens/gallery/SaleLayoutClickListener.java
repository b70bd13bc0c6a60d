/*
 * Delivers debounced clicks on the layout_sale ConstraintLayout to GalleryActivity.onClick(View),
 * sharing that handler with the layout_normal listener.
 */
package com.obrinex.ez.scanner.screens.gallery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SaleLayoutClickListener extends DebouncingOnClickListener {
  public final GalleryActivity activity;

  public SaleLayoutClickListener(GalleryActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.onClick(view);
  }
}
