package com.obrinex.ez.scanner.screens.advance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

/**
 * Binds the filter item views; clicks on item_layout reach ViewHolder.onItemClick through
 * ItemClickListener.
 */
public class ProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
   public final View itemLayoutView;

   public ProcessAdapter$ViewHolder_ViewBinding(ProcessAdapter.ViewHolder target, View source) {
      target.txtFilterName = Utils.castView(Utils.findRequiredView(source, R.id.txt_filter_name, "field 'txtFilterName'"), R.id.txt_filter_name, "field 'txtFilterName'", TextView.class);
      target.imgFilterPreview = Utils.castView(Utils.findRequiredView(source, R.id.img_filter_preview, "field 'imgFilterPreview'"), R.id.img_filter_preview, "field 'imgFilterPreview'", ImageView.class);
      // selectView, imgPro and imgCheck stay plain Views, since the adapter only changes their
      // visibility.
      target.selectView = Utils.findRequiredView(source, R.id.select_view, "field 'selectView'");
      target.imgPro = Utils.findRequiredView(source, R.id.img_pro, "field 'imgPro'");
      target.imgCheck = Utils.findRequiredView(source, R.id.img_check, "field 'imgCheck'");
      View view = Utils.findRequiredView(source, R.id.item_layout, "method 'onItemClick'");
      this.itemLayoutView = view;
      view.setOnClickListener(new ItemClickListener(target));
   }

    @Override
    public void unbind() {
    }
}
