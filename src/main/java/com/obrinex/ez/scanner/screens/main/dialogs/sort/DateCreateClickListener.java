/*
 * Forwards clicks from the date-created row, once the debouncing base class passes them on, to the
 * owning SortDialog's onClick.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.sort;

import android.view.View;

import binding.DebouncingClickListener;

public final class DateCreateClickListener extends DebouncingClickListener {
	public DateCreateClickListener(SortDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void handleClick(View v) {
		dialog.onClick(v);
	}

	public final SortDialog dialog;
}
