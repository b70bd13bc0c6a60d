/*
 * Binds one ChooseImageAdapter row: it fills the holder's icon, row container, number label and
 * info panel from the inflated item view, and attaches a debouncing click listener to the row
 * container that calls the holder's onClick. The ViewHolder constructor reads layoutItem right
 * after ButterKnife.bind, so this binding has to set it first.
 */
package com.obrinex.ez.scanner.screens.success.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.makeramen.roundedimageview.RoundedImageView;

import binding.ViewBindingUtils;

public class ChooseImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public final View layoutItemView;

  @UiThread
  public ChooseImageAdapter$ViewHolder_ViewBinding(ChooseImageAdapter.ViewHolder target,
      View source) {
    target.imgIcon = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", RoundedImageView.class);
    View view;
    // layout_item is both stored on the holder and made clickable, so tapping anywhere in the row
    // selects that page.
    target.layoutItem = view = ViewBindingUtils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onClick'");
    this.layoutItemView = view;
    view.setOnClickListener(new ViewHolderClickListener(target));
    target.tvStt = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.txt_stt, "field 'tvStt'"), R.id.txt_stt, "field 'tvStt'", TextView.class);
    target.infoView = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, R.id.info_view, "field 'infoView'"), R.id.info_view, "field 'infoView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
