package com.obrinex.ez.scanner.screens.pdfview;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards back-button clicks to PdfActivity.onClick, which branches by view id.
 */
public final class BackClickListener extends DebouncingClickListener {
	public BackClickListener(PdfActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleClick(View v) {
		activity.onClick(v);
	}

	public final PdfActivity activity;
}
