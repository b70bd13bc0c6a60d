/*
 * Binds one folder row by assigning its icon, text, selection image and item layout to
 * MoveAdapter.ViewHolder. Each lookup goes through ViewFinder with the view id and a field
 * description. The whole row view is then made clickable through ViewHolderClickListener, which
 * calls the holder's onClick. unbind removes only that row listener and leaves the four fields
 * set.
 */
package com.obrinex.ez.scanner.dialogs.move;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.ViewFinder;

public class MoveAdapter$ViewHolder_ViewBinding implements Unbinder {
    public final View rootView;

    public MoveAdapter$ViewHolder_ViewBinding(MoveAdapter.ViewHolder viewHolder, View view) {
        viewHolder.imgIcon = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
        viewHolder.txtText = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.txt_text, "field 'txtText'"), R.id.txt_text, "field 'txtText'", TextView.class);
        viewHolder.imgSelect = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.img_select, "field 'imgSelect'"), R.id.img_select, "field 'imgSelect'", ImageView.class);
        viewHolder.layoutItem = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.layout_item, "field 'layoutItem'"), R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
        // Kept so unbind can clear the same listener set on the next line.
        this.rootView = view;
        view.setOnClickListener(new ViewHolderClickListener(viewHolder));
    }

    @Override
    public void unbind() {
        this.rootView.setOnClickListener(null);
    }
}
