/*
 * Fills a support row's ViewHolder with its title and icon views and sends taps on the whole row
 * to onItemClick through ItemClickListener. unbind detaches that listener again.
 */
package com.obrinex.ez.scanner.screens.fragments.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import bindings.ViewFinder;

public class SupportAdapter$ViewHolder_ViewBinding implements Unbinder {
    public final View layoutItem;

    public SupportAdapter$ViewHolder_ViewBinding(SupportAdapter.ViewHolder target, View source) {
        target.txtTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.imgIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);

        // The row container is kept in a field so that unbind can later remove the listener
        // installed on the next line.
        layoutItem = ViewFinder.findRequiredView(source, R.id.layout_item, "method 'onItemClick'");
        layoutItem.setOnClickListener(new ItemClickListener(target));
    }

    @Override
    public void unbind() {
        // Only the click listener is cleared here; txtTitle and imgIcon stay assigned on the
        // holder.
        layoutItem.setOnClickListener(null);
    }
}
