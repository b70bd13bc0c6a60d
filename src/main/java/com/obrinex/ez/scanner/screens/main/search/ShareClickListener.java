/*
 * Sends taps on a row's share icon to SearchHolder.onClick, with ButterKnife's debouncing base
 * class filtering taps that arrive in quick succession.
 */
package com.obrinex.ez.scanner.screens.main.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareClickListener extends DebouncingOnClickListener {
    public final SearchHolder holder;

    public ShareClickListener(SearchHolder holder) {
        this.holder = holder;
    }

    @Override public final void doClick(View view) {
        holder.onClick(view);
    }
}
