package com.obrinex.ez.scanner.screens.batchmode.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.obrinex.ez.scanner.customview.RoundRectCornerImageView;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import binding.ViewBindingUtils;

/**
 * ButterKnife.bind in the holder constructor runs this, so the fields are set before that
 * constructor reads layout_item for sizing.
 */
public class ListBatchPreviewAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Each holder gets its own listeners. Both clickable views share onViewClicked, and the id
     * switch there picks the action.
     */
    @UiThread
    public ListBatchPreviewAdapter$ViewHolder_ViewBinding(ListBatchPreviewAdapter.ViewHolder target, View source) {
        target.imgPreview = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.img_preview, "field 'imgPreview'"), R.id.img_preview, "field 'imgPreview'", RoundRectCornerImageView.class);
        View view;
        view = ViewBindingUtils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = ViewBindingUtils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        imgDeleteView = view;
        view.setOnClickListener(new DeleteClickListener(target));
        target.layoutItemSelect = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.layoutItemSelect, "field 'layoutItemSelect'"), R.id.layoutItemSelect, "field 'layoutItemSelect'", RelativeLayout.class);
        view = ViewBindingUtils.findRequiredView(source, R.id.layout_item, "field 'layout_item' and method 'onViewClicked'");
        // layout_item must be a ConstraintLayout in item_preview_batch.
        target.layout_item = ViewBindingUtils.castView(view, R.id.layout_item, "field 'layout_item'", ConstraintLayout.class);
        layoutItemView = view;
        view.setOnClickListener(new ItemClickListener(target));
    }

    public final View layoutItemView;
    public final View imgDeleteView;
}
