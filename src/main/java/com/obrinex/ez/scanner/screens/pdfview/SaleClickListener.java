/*
 * Sends clicks on the sale layout, after butterknife's debouncing base drops rapid repeats, to the
 * PdfActivity's shared onClick handler.
 */
package com.obrinex.ez.scanner.screens.pdfview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SaleClickListener extends DebouncingOnClickListener {
	public SaleClickListener(PdfActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void doClick(View view) {
		this.activity.onClick(view);
	}

	public final PdfActivity activity;
}
