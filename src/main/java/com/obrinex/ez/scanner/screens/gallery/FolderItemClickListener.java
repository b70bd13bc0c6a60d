/*
 * Bridges a debounced click on a folder row's item_layout to that row holder's onItemClicked,
 * which updates the selection and notifies the gallery.
 */
package com.obrinex.ez.scanner.screens.gallery;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FolderItemClickListener extends DebouncingOnClickListener {
  public final FolderAdapter.ViewHolder holder;

  public FolderItemClickListener(FolderAdapter.ViewHolder holder) {
    this.holder = holder;
  }

  @Override public final void doClick(View view) {
    holder.onItemClicked();
  }
}
