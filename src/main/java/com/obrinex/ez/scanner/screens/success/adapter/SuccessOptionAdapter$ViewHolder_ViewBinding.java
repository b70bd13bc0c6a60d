/*
 * Binds one success-option row. It looks up the icon, name and row container by id and casts them
 * into the holder's fields. It then sends clicks on the row container to the holder through
 * LayoutItemClickListener.
 */
package com.obrinex.ez.scanner.screens.success.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class SuccessOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  public final View layoutItemView;

  @UiThread
  public SuccessOptionAdapter$ViewHolder_ViewBinding(final SuccessOptionAdapter.ViewHolder target,
      View source) {
    target.imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'txtName'"), R.id.txt_name, "field 'txtName'", TextView.class);
    // The row container is both a field and a click target, so it is looked up once and kept for
    // unbind.
    View view = Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem' and method 'onViewClicked'");
    target.layoutItem = Utils.castView(view, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
    layoutItemView = view;
    view.setOnClickListener(new LayoutItemClickListener(target)
    );
  }

  @Override
  @UiThread
  public void unbind() {
    // Detaching the listener removes the row's reference to the holder.
    layoutItemView.setOnClickListener(null);
  }
}
