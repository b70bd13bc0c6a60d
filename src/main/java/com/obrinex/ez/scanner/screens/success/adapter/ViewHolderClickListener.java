/*
 * Forwards debounced taps on a ChooseImageAdapter row to its ViewHolder's onClick, which records
 * and reports the selected page.
 */
package com.obrinex.ez.scanner.screens.success.adapter;

import android.view.View;

import binding.DebouncingClickListener;

public final class ViewHolderClickListener extends DebouncingClickListener {
  public final ChooseImageAdapter.ViewHolder holder;

  public ViewHolderClickListener(ChooseImageAdapter.ViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onDebounceClick(View view) {
    holder.onClick(view);
  }
}
