/*
 * Fills a folder row holder with its thumbnail, name text and two divider views, then makes taps
 * on item_layout call the holder's onItemClicked through a debounced listener. The tapped view is
 * kept in the view field, and unbind leaves everything in place.
 */
package com.obrinex.ez.scanner.screens.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class FolderAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public FolderAdapter$ViewHolder_ViewBinding(FolderAdapter.ViewHolder target, View source) {
        View view;
        target.imgFolderThumb = Utils.castView(Utils.findRequiredView(source, R.id.img_folder_thumb, "field 'imgFolderThumb'"), R.id.img_folder_thumb, "field 'imgFolderThumb'", ImageView.class);
        target.txtFolderName = Utils.castView(Utils.findRequiredView(source, R.id.txt_folder_name, "field 'txtFolderName'"), R.id.txt_folder_name, "field 'txtFolderName'", TextView.class);
        target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
        // item_layout has no holder field, so it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.item_layout, "method 'onItemClicked'");
        this.view = view;
        view.setOnClickListener(new FolderItemClickListener(target));
    }

    public final View view;

    @Override
    public void unbind() {
    }
}
