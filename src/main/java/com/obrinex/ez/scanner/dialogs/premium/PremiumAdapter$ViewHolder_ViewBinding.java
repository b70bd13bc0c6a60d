/*
 * Fills a PremiumAdapter.ViewHolder's icon and name fields from its item view. Clicks on the
 * layout_item view are forwarded to onViewClicked through a debouncing listener. The source view
 * must contain all three ids. The clicked view is kept in layoutItemView, and unbind releases
 * nothing.
 */
package com.obrinex.ez.scanner.dialogs.premium;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinex.ezscanner.scannertoscanpdf.R;

public class PremiumAdapter$ViewHolder_ViewBinding implements Unbinder {
  public final View layoutItemView;

  @UiThread
  public PremiumAdapter$ViewHolder_ViewBinding(PremiumAdapter.ViewHolder target, View source) {
    target.imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'txtName'"), R.id.txt_name, "field 'txtName'", TextView.class);
    View view;
    // layout_item is looked up only for its click listener and has no matching field on the
    // holder.
    view = Utils.findRequiredView(source, R.id.layout_item, "method 'onViewClicked'");
    layoutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
