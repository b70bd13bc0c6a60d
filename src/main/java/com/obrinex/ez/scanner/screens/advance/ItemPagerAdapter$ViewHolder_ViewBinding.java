/*
 * Finds the required img_page view in source, checks that it is a TouchImageView and stores it on
 * the holder. The lookup and the cast throw an IllegalStateException from Utils if the id is
 * missing or the view has another type.
 */
package com.obrinex.ez.scanner.screens.advance;

import android.view.View;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.ortiz.touchview.TouchImageView;

import butterknife.internal.Utils;

public class ItemPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
   public ItemPagerAdapter$ViewHolder_ViewBinding(ItemPagerAdapter$ViewHolder target, View source) {
      TouchImageView imgPage = Utils.castView(Utils.findRequiredView(source, R.id.img_page, "field 'imgPage'"), R.id.img_page, "field 'imgPage'", TouchImageView.class);
      // The looked-up view is stored on the target holder
      target.imgPage = imgPage;
   }

   @Override
   public void unbind() {
   }
}
