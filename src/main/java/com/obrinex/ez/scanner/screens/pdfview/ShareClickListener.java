/*
 * Sends clicks on the share icon, after butterknife's debouncing base drops rapid repeats, to
 * PdfActivity's shared onClick.
 */
package com.obrinex.ez.scanner.screens.pdfview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareClickListener extends DebouncingOnClickListener {
	public ShareClickListener(PdfActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void doClick(View v) {
		activity.onClick(v);
	}

	public final PdfActivity activity;
}
