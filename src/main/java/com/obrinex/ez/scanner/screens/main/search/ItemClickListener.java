/*
 * Routes a tap on a search result row to SearchHolder.onClick, after ButterKnife's debouncing base
 * class has filtered out rapid repeat taps.
 */
package com.obrinex.ez.scanner.screens.main.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ItemClickListener extends DebouncingOnClickListener {
    public final SearchHolder holder;

    public ItemClickListener(SearchHolder holder) {
        this.holder = holder;
    }

    @Override public final void doClick(View view) {
        holder.onClick(view);
    }
}
