/*
 * Connects one preview row's views to a PreviewPdfAdapter.ViewHolder. Each required view is looked
 * up by id in the inflated item, cast to its field type and stored on the holder. The item layout
 * gets a click and a long-click listener, and the edit icon gets a click listener. Both click
 * listeners call the holder's onClick, which branches on the view's id.
 */
package com.obrinex.ez.scanner.screens.document.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

public class PreviewPdfAdapter$ViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public PreviewPdfAdapter$ViewHolder_ViewBinding(PreviewPdfAdapter.ViewHolder target, View source) {
        // findRequiredView throws, naming the field, when the id is absent from the layout, and
        // findRequiredViewAsType throws when the view has another type, so a layout mismatch fails
        // here at bind time.
        target.imgIcon = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", RoundedImageView.class);
        target.txtStt = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.txt_stt, "field 'txtStt'"), R.id.txt_stt, "field 'txtStt'", TextView.class);
        target.imgSelect = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.img_select, "field 'imgSelect'"), R.id.img_select, "field 'imgSelect'", ImageView.class);
        // The same layout_item view carries both listeners. The long-click one returns true, so a
        // long press is consumed and no click follows it.
        View view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem', method 'onClick', and method 'onLongClick'");
        target.layoutItem = view;
        this.layoutItemView = view;
        view.setOnClickListener(new ViewHolderLayoutClickListener(target));
        view.setOnLongClickListener(new ViewHolderLayoutLongClickListener(target));
        view = Utils.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onClick'");
        target.imgEdit = view;
        this.imgEditView = view;
        view.setOnClickListener(new ViewHolderEditClickListener(target));
        target.infoView = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.info_view, "field 'infoView'"), R.id.info_view, "field 'infoView'", LinearLayout.class);
    }

    public final View layoutItemView;

    public final View imgEditView;

    @Override
    public void unbind() {
    }
}
