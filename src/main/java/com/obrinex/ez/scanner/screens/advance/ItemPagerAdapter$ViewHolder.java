/*
 * Holder for one pager item whose only state is the zoomable imgPage, assigned by its view binding
 * class.
 */
package com.obrinex.ez.scanner.screens.advance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ortiz.touchview.TouchImageView;

public class ItemPagerAdapter$ViewHolder extends RecyclerView.ViewHolder {
   public TouchImageView imgPage;

   protected ItemPagerAdapter$ViewHolder() {
      super((View)null);
   }
}
