/*
 * Connects a debounced tap on an image cell to its holder's onClick, passing the tapped view
 * through unchanged.
 */
package com.obrinex.ez.scanner.screens.gallery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImageItemClickListener extends DebouncingOnClickListener {
  public final ImageAdapter.ViewHolder holder;

  public ImageItemClickListener(ImageAdapter.ViewHolder holder) {
    this.holder = holder;
  }

  @Override public final void doClick(View view) {
    holder.onClick(view);
  }
}
