/*
 * Binds the two views of one pager page, the zoomable page image and its enclosing layout, into
 * the holder's fields when the holder is built, looking both up under the holder's own item view.
 */
package com.obrinex.ez.scanner.screens.itempdfpreview;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.ortiz.touchview.TouchImageView;

import butterknife.internal.Utils;

public class ItemPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ItemPagerAdapter$ViewHolder_ViewBinding(ItemPagerAdapter.ViewHolder target, View source) {
    // Each lookup throws IllegalStateException quoting the field description if the id is absent
    // or the view has another type.
    target.imgPage = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.img_page, "field 'imgPage'"), R.id.img_page, "field 'imgPage'", TouchImageView.class);
    target.layoutItem = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem'"), R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
  }

    @Override
    public void unbind() {
    }
}
