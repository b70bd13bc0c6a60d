/*
 * Forwards a long press on a search result row to SearchHolder.onLongClick and returns its result,
 * which tells Android whether the press was consumed.
 */
package com.obrinex.ez.scanner.screens.main.search;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final SearchHolder holder;

    public ItemLongClickListener(SearchHolder holder) {
        this.holder = holder;
    }

    @Override public final boolean onLongClick(View view) {
        return holder.onLongClick();
    }
}
