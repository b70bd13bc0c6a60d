package com.obrinex.ez.scanner.screens.pdfview;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards share-button clicks to PdfActivity.onClick, which branches by view id.
 */
public final class ShareClickListener extends DebouncingClickListener {
	public ShareClickListener(PdfActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleClick(View v) {
		activity.onClick(v);
	}

	public final PdfActivity activity;
}
