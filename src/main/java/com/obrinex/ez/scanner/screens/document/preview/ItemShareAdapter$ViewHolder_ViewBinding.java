/*
 * Binds one share row's container, icon and name views onto an ItemShareAdapter.ViewHolder and
 * wires the icon tap. ButterKnife.bind finds this class by the holder's binary name plus
 * "_ViewBinding", so the constructor runs inside the holder's constructor, before the holder
 * resizes its row.
 */
package com.obrinex.ez.scanner.screens.document.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class ItemShareAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Keeps the icon view whose click listener this binding installed.
     */
    public final View imgIconView;

    @UiThread
    public ItemShareAdapter$ViewHolder_ViewBinding(ItemShareAdapter.ViewHolder viewHolder, View view) {
        viewHolder.layoutItem = Utils.castView(Utils.findRequiredView(view, R.id.layout_item, "field 'layoutItem'"), R.id.layout_item, "field 'layoutItem'", RelativeLayout.class);
        // The description string is what a missing or mistyped view reports in its
        // IllegalStateException, naming both the field and the click method.
        View iconView = Utils.findRequiredView(view, R.id.img_icon, "field 'imgIcon' and method 'onItemClick'");
        viewHolder.imgIcon = Utils.castView(iconView, R.id.img_icon, "field 'imgIcon'", ImageView.class);
        this.imgIconView = iconView;
        // Icon taps travel through ItemShareViewHolderClickListener to the holder's onItemClick.
        this.imgIconView.setOnClickListener(new ItemShareViewHolderClickListener(viewHolder));
        viewHolder.txtName = Utils.castView(Utils.findRequiredView(view, R.id.txt_name, "field 'txtName'"), R.id.txt_name, "field 'txtName'", TextView.class);
    }

    @Override
    public void unbind() {
    }

}
