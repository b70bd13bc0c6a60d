package com.obrinex.ez.scanner.screens.main.dialogs.move;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the four row views into the holder and makes the whole row tappable.
 */
public class MoveAdapter$ViewHolder_ViewBinding implements Unbinder {
  public final View itemView;

  @UiThread
  public MoveAdapter$ViewHolder_ViewBinding(MoveAdapter.ViewHolder target, View source) {
    target.imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.txtText = Utils.castView(Utils.findRequiredView(source, R.id.txt_text, "field 'txtText'"), R.id.txt_text, "field 'txtText'", TextView.class);
    target.imgSelect = Utils.castView(Utils.findRequiredView(source, R.id.img_select, "field 'imgSelect'"), R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.layoutItem = Utils.castView(Utils.findRequiredView(source, R.id.layout_item, "field 'layoutItem'"), R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
    this.itemView = source;
    // The listener is set on source, the row's root view, so a tap anywhere in the row reaches
    // target.onClick.
    source.setOnClickListener(new DebouncingOnClickListener() {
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
