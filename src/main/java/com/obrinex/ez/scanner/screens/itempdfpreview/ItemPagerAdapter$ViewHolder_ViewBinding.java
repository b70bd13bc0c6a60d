package com.obrinex.ez.scanner.screens.itempdfpreview;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.ortiz.touchview.TouchImageView;

import d.d_2;

/**
 * Assigns the two fields the holder's touch listener reads, so this must run before that listener
 * is attached.
 */
public class ItemPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ItemPagerAdapter$ViewHolder_ViewBinding(ItemPagerAdapter.ViewHolder target, View source) {
    target.imgPage = d_2.b(d_2.c(source, R.id.img_page, "field 'imgPage'"), R.id.img_page, "field 'imgPage'", TouchImageView.class);
    target.layoutItem = d_2.b(d_2.c(source, R.id.layout_item, "field 'layoutItem'"), R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
  }
}
