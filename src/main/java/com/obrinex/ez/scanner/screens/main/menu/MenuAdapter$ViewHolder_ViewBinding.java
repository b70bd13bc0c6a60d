/*
 * Binds a menu row holder's icon, pro badge and title views. Clicks on the row layout go through
 * ItemClickListener to onViewClicked, and unbind removes that listener.
 */
package com.obrinex.ez.scanner.screens.main.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.ViewBindingUtils;

public class MenuAdapter$ViewHolder_ViewBinding implements Unbinder {
	@UiThread
	public MenuAdapter$ViewHolder_ViewBinding(MenuAdapter.ViewHolder holder, View view) {
		holder.imgIcon = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(view, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
		holder.imgPro = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(view, R.id.img_pro, "field 'imgPro'"), R.id.img_pro, "field 'imgPro'", ImageView.class);
		holder.txtTitle = ViewBindingUtils.findRequiredViewAsType(ViewBindingUtils.findRequiredView(view, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'", TextView.class);
		itemLayout = ViewBindingUtils.findRequiredView(view, R.id.layout_item, "method 'onViewClicked'");
		// Taps therefore pass two guards: the debouncing listener here and the one-second disable
		// inside onViewClicked.
		itemLayout.setOnClickListener(new ItemClickListener(holder));
	}

	/**
	 * Held only so unbind can detach the click listener from the row.
	 */
	public final View itemLayout;

	@Override
	public void unbind() {
		itemLayout.setOnClickListener(null);
	}
}
