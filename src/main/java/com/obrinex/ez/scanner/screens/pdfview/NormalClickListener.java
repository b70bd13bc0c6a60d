package com.obrinex.ez.scanner.screens.pdfview;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards clicks on layout_normal to PdfActivity.onClick, which branches by view id.
 */
public final class NormalClickListener extends DebouncingClickListener {
	public NormalClickListener(PdfActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleClick(View view) {
		this.activity.onClick(view);
	}

	public final PdfActivity activity;
}
