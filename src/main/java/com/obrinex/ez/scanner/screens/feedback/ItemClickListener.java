/*
 * Debounced click handler for a feedback row that calls the row's ViewHolder.onClick, which flips
 * that item's selected flag and refreshes the row.
 */
package com.obrinex.ez.scanner.screens.feedback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ItemClickListener extends DebouncingOnClickListener {
    public final FeedbackAdapter.ViewHolder viewHolder;

    public ItemClickListener(FeedbackAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void doClick(View view) {
        viewHolder.onClick();
    }
}
