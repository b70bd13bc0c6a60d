/*
 * Fills a PageAdapter holder's item layout and zoomable page image from its item view. Each lookup
 * throws if the id is missing or the view has another type. Unbinding leaves both fields set.
 */
package com.obrinex.ez.scanner.screens.advance;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.ortiz.touchview.TouchImageView;

import butterknife.internal.Utils;

public class PageAdapter$ViewHolder_ViewBinding implements Unbinder {

   public PageAdapter$ViewHolder_ViewBinding(PageAdapter.ViewHolder target, View source) {
      target.layoutItem = Utils.castView(Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem'"), R.id.layout_item, "field 'layoutItem'", ConstraintLayout.class);
      target.imgPage = Utils.castView(Utils.findRequiredView(source, R.id.img_page, "field 'imgPage'"), R.id.img_page, "field 'imgPage'", TouchImageView.class);
   }

    @Override
    public void unbind() {
    }
}
