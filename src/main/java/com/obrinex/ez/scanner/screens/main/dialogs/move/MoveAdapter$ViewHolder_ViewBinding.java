package com.obrinex.ez.scanner.screens.main.dialogs.move;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.DebouncingClickListener;
import binding.ViewBindingUtils;

/**
 * Fills a MoveAdapter.ViewHolder's icon, text, selection image and row layout fields from an
 * inflated row and makes the whole row clickable. The listener is set on the root view, not a
 * child, so a tap anywhere in the row reaches ViewHolder.onClick after debouncing.
 */
public class MoveAdapter$ViewHolder_ViewBinding implements Unbinder {
  public final View itemView;

  @UiThread
  public MoveAdapter$ViewHolder_ViewBinding(MoveAdapter.ViewHolder target, View source) {
    target.imgIcon = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.txtText = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.txt_text, "field 'txtText'"), R.id.txt_text, "field 'txtText'", TextView.class);
    target.imgSelect = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.img_select, "field 'imgSelect'"), R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.layoutItem = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.layout_item, "field 'layoutItem'"), R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
    // The root is kept as itemView, and unbind leaves every binding in place.
    this.itemView = source;
    source.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
