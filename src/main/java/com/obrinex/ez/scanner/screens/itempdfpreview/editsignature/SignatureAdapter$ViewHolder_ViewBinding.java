/*
 * Fills the five view fields of a signature thumbnail holder from its item view. Each view is
 * looked up by id and cast to the field's type, and a missing id or wrong type fails with an
 * exception at construction. The adapter depends on these fields: layout_item for sizing and
 * clicks, img_signature for the thumbnail, and the other three for the selection overlay.
 */
package com.obrinex.ez.scanner.screens.itempdfpreview.editsignature;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class SignatureAdapter$ViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public SignatureAdapter$ViewHolder_ViewBinding(SignatureAdapter.ViewHolder target, View source) {
        target.layout_item = Utils.castView(Utils.findRequiredView(source, R.id.layout_item, "field 'layout_item'"), R.id.layout_item, "field 'layout_item'", ConstraintLayout.class);
        target.img_signature = Utils.castView(Utils.findRequiredView(source, R.id.img_signature, "field 'img_signature'"), R.id.img_signature, "field 'img_signature'", ImageView.class);
        target.img_alpha = Utils.castView(Utils.findRequiredView(source, R.id.img_alpha, "field 'img_alpha'"), R.id.img_alpha, "field 'img_alpha'", RoundedImageView.class);
        target.img_select_signature = Utils.castView(Utils.findRequiredView(source, R.id.img_select_signature, "field 'img_select_signature'"), R.id.img_select_signature, "field 'img_select_signature'", ImageView.class);
        target.layoutSelect = Utils.castView(Utils.findRequiredView(source, R.id.layoutSelect, "field 'layoutSelect'"), R.id.layoutSelect, "field 'layoutSelect'", RelativeLayout.class);
    }

    /**
     * Leaves every field set; nothing was registered here that would need removing.
     */
    @Override
    public void unbind() {
    }
}
