/*
 * Attaches one MoveAdapter row to its ViewHolder. The icon, label, selection mark and row layout
 * are assigned into the holder's fields. The row view passed in gets a click listener that
 * forwards to the holder's onClick, and it is kept so unbind can detach that listener.
 */
package com.obrinex.ez.scanner.screens.folder.dialogs.move;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import d.b_2;
import d.d_2;

public class MoveAdapter$ViewHolder_ViewBinding implements Unbinder {
    public final View itemView;

    @UiThread
    public MoveAdapter$ViewHolder_ViewBinding(final MoveAdapter.ViewHolder holder, View view) {
        holder.imgIcon = d_2.b(d_2.c(view, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
        holder.txtText = d_2.b(d_2.c(view, R.id.txt_text, "field 'txtText'"), R.id.txt_text, "field 'txtText'", TextView.class);
        holder.imgSelect = d_2.b(d_2.c(view, R.id.img_select, "field 'imgSelect'"), R.id.img_select, "field 'imgSelect'", ImageView.class);
        holder.layoutItem = d_2.b(d_2.c(view, R.id.layout_item, "field 'layoutItem'"), R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
        // The listener sits on the view passed in, the row's root, so a tap anywhere in the row
        // reaches onClick.
        this.itemView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                holder.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listener drops the row's reference to the holder.
        this.itemView.setOnClickListener(null);
    }
}
