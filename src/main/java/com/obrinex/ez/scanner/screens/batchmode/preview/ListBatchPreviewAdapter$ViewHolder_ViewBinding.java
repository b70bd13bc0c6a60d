/*
 * Binds the views of one thumbnail row in the batch preview list to its ViewHolder: the preview
 * image, the delete icon, the selection overlay and the square item container. Only the delete
 * icon and the item container get debounced listeners, and both route to the holder's
 * onViewClicked.
 */
package com.obrinex.ez.scanner.screens.batchmode.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import butterknife.internal.Utils;

public class ListBatchPreviewAdapter$ViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public ListBatchPreviewAdapter$ViewHolder_ViewBinding(ListBatchPreviewAdapter.ViewHolder target, View source) {
        target.imgPreview = Utils.castView(Utils.findRequiredView(source, R.id.img_preview, "field 'imgPreview'"), R.id.img_preview, "field 'imgPreview'", RoundedImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onViewClicked'");
        // The delete icon is stored both typed on the holder and as a plain View here, then given
        // the listener that reaches onViewClicked.
        target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        imgDeleteView = view;
        view.setOnClickListener(new DeleteClickListener(target));
        target.layoutItemSelect = Utils.castView(Utils.findRequiredView(source, R.id.layoutItemSelect, "field 'layoutItemSelect'"), R.id.layoutItemSelect, "field 'layoutItemSelect'", RelativeLayout.class);
        // The row container must be bound here, since the ViewHolder constructor resizes it right
        // after binding and would fail on a null field.
        view = Utils.findRequiredView(source, R.id.layout_item, "field 'layout_item' and method 'onViewClicked'");
        target.layout_item = Utils.castView(view, R.id.layout_item, "field 'layout_item'", ConstraintLayout.class);
        layoutItemView = view;
        view.setOnClickListener(new ItemClickListener(target));
    }

    public final View layoutItemView;
    public final View imgDeleteView;

    @Override
    public void unbind() {
    }
}
