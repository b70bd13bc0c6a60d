/*
 * Wires a SortDialog to its inflated layout. It fills the two tick views and gives the
 * date-created and title rows debounced listeners, each calling the dialog's onClick. unbind
 * detaches those listeners again.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.sort;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.ViewBindingUtils;

public class SortDialog_ViewBinding implements Unbinder {
	@UiThread
	public SortDialog_ViewBinding(SortDialog dialog, View view) {
		dialog.imgTickDateCreate = ViewBindingUtils.findRequiredView(view, R.id.img_tick_date_create, "field 'imgTickDateCreate'");
		dialog.imgTickTitle = ViewBindingUtils.findRequiredView(view, R.id.img_tick_title, "field 'imgTickTitle'");
		dateCreateLayout = ViewBindingUtils.findRequiredView(view, R.id.layout_date_create, "method 'onClick'");
		dateCreateLayout.setOnClickListener(new DateCreateClickListener(dialog));
		titleLayout = ViewBindingUtils.findRequiredView(view, R.id.layout_title, "method 'onClick'");
		titleLayout.setOnClickListener(new TitleClickListener(dialog));
	}

	/**
	 * Kept so unbind can clear the listener it attached.
	 */
	public final View dateCreateLayout;

	public final View titleLayout;

	@Override
	@UiThread
	public void unbind() {
		// Clearing the listeners drops their references to the dialog.
		dateCreateLayout.setOnClickListener(null);
		titleLayout.setOnClickListener(null);
	}
}
