/*
 * Forwards a click on an option row to its SuccessOptionAdapter.ViewHolder, once ButterKnife's
 * debouncing base class has let it through.
 */
package com.obrinex.ez.scanner.screens.success.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LayoutItemClickListener extends DebouncingOnClickListener {
  public final SuccessOptionAdapter.ViewHolder holder;

  public LayoutItemClickListener(SuccessOptionAdapter.ViewHolder holder) {
    super();
    this.holder = holder;
  }

  @Override
  public final void doClick(View view) {
    holder.onViewClicked(view);
  }
}
