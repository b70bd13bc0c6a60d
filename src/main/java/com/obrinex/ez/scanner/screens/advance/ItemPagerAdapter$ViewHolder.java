package com.obrinex.ez.scanner.screens.advance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder filled by ItemPagerAdapter$ViewHolder_ViewBinding.
 */
public class ItemPagerAdapter$ViewHolder extends RecyclerView.ViewHolder {

   protected ItemPagerAdapter$ViewHolder() {
      super((View)null);
   }
}
