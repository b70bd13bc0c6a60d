package com.obrinex.ez.scanner.screens.advance;

import android.view.View;

import z4.a_2;

/**
 * Forwards item_layout clicks to the holder's onItemClick selection logic.
 */
public final class ItemClickListener extends a_2 {
  public final ProcessAdapter.ViewHolder holder;
  
  public ItemClickListener(ProcessAdapter.ViewHolder holder) {
    this.holder = holder;
  }
  
  @Override
  public final void a(View p0) {
    holder.onItemClick();
  }
}
