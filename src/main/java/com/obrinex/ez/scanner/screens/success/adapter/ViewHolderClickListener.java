package com.obrinex.ez.scanner.screens.success.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks on an item's layoutItem to that holder's onClick.
 */
public final class ViewHolderClickListener extends DebouncingOnClickListener {
  public final ChooseImageAdapter.ViewHolder holder;

  public ViewHolderClickListener(ChooseImageAdapter.ViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(View view) {
    holder.onClick(view);
  }
}
