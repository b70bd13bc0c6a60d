/*
 * Binds an image cell's picture, selection mark and order number into its holder, and makes the
 * whole cell clickable through a debounced listener that calls the holder's onClick.
 */
package com.obrinex.ez.scanner.screens.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
        View view;
        target.imgView = Utils.castView(Utils.findRequiredView(source, R.id.img_view, "field 'imgView'"), R.id.img_view, "field 'imgView'", ImageView.class);
        target.imgSelect = Utils.findRequiredView(source, R.id.img_select, "field 'imgSelect'");
        target.txtNumber = Utils.castView(Utils.findRequiredView(source, R.id.txt_number, "field 'txtNumber'"), R.id.txt_number, "field 'txtNumber'", TextView.class);
        // The click target is source itself, the cell root, since the holder's @OnClick names no
        // id.
        view = source;
        this.view = view;
        view.setOnClickListener(new ImageItemClickListener(target));
    }

    public final View view;

    @Override
    public void unbind() {
    }
}
