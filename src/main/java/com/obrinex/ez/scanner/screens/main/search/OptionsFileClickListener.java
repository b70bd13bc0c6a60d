/*
 * Routes taps on a row's options icon to SearchHolder.onClick. The debouncing base class drops
 * extra taps that arrive before the next main-thread pass.
 */
package com.obrinex.ez.scanner.screens.main.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OptionsFileClickListener extends DebouncingOnClickListener {
    public final SearchHolder holder;

    public OptionsFileClickListener(SearchHolder holder) {
        this.holder = holder;
    }

    @Override public final void doClick(View view) {
        holder.onClick(view);
    }
}
