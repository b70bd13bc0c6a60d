/*
 * Debounced click listener for a filter tile that calls the holder's onItemClick on each click,
 * ignoring which view was clicked.
 */
package com.obrinex.ez.scanner.screens.advance;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ItemClickListener extends DebouncingOnClickListener {
  public final ProcessAdapter.ViewHolder holder;
  
  public ItemClickListener(ProcessAdapter.ViewHolder holder) {
    this.holder = holder;
  }
  
  @Override
  public final void doClick(View p0) {
    holder.onItemClick();
  }
}
