/*
 * Passes clicks on a menu item row, as the debouncing base class delivers them, to the row
 * holder's onViewClicked.
 */
package com.obrinex.ez.scanner.screens.main.menu;

import android.view.View;

import binding.DebouncingClickListener;

public final class ItemClickListener extends DebouncingClickListener {
	public ItemClickListener(MenuAdapter.ViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void handleClick(View v) {
		holder.onViewClicked(v);
	}

	public final MenuAdapter.ViewHolder holder;
}
