/*
 * Fills a ColorAdapter.ColorHolder's three view fields from its row view and makes the whole row
 * layout the click target that calls onColorChanged. It fails with IllegalStateException if an id
 * is missing or has the wrong type.
 */
package com.obrinex.ez.scanner.screens.signature;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.obrinex.ez.scanner.customview.CircleImageView;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class ColorAdapter$ColorHolder_ViewBinding implements Unbinder {

    public final View layoutItemView;

    public ColorAdapter$ColorHolder_ViewBinding(ColorAdapter.ColorHolder colorHolder, View view) {

        colorHolder.img_color_select = Utils.castView(Utils.findRequiredView(view, R.id.img_color_select, "field 'img_color_select'"), R.id.img_color_select, "field 'img_color_select'", ImageView.class);
        colorHolder.imgBg = Utils.castView(Utils.findRequiredView(view, R.id.img_background, "field 'imgBg'"), R.id.img_background, "field 'imgBg'", CircleImageView.class);
        // The row layout is both a holder field and the click target, so one lookup serves both,
        // and the view is also kept in layoutItemView.
        View layoutItem = Utils.findRequiredView(view, R.id.layout_item, "field 'layout_item' and method 'onColorChanged'");
        colorHolder.layout_item = Utils.castView(layoutItem, R.id.layout_item, "field 'layout_item'", RelativeLayout.class);
        this.layoutItemView = layoutItem;
        layoutItem.setOnClickListener(new ColorAdapter$ColorHolder_ViewBinding$ColorClickListener(colorHolder));
    }

    @Override
    public void unbind() {
    }
}
