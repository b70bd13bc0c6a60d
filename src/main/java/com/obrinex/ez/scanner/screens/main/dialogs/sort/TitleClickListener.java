/*
 * Forwards clicks from the title row, once the debouncing base class passes them on, to the
 * SortDialog's onClick.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.sort;

import android.view.View;

import binding.DebouncingClickListener;

public final class TitleClickListener extends DebouncingClickListener {
	public TitleClickListener(SortDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void handleClick(View v) {
		dialog.onClick(v);
	}

	public final SortDialog dialog;
}
