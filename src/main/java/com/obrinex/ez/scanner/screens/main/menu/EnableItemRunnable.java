/*
 * Re-enables a view when run. MenuAdapter posts it to end a one-second tap block.
 */
package com.obrinex.ez.scanner.screens.main.menu;

import android.view.View;

public final class EnableItemRunnable implements Runnable {
	public EnableItemRunnable(View view) {
		this.view = view;
	}

	@Override
	public final void run() {
		view.setEnabled(true);
	}

	public final View view;
}
