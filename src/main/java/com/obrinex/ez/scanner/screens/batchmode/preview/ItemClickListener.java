/*
 * Forwards a debounced click on a row's body to its ViewHolder.onViewClicked, which selects that
 * row and moves the full-size pager to it.
 */
package com.obrinex.ez.scanner.screens.batchmode.preview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ItemClickListener extends DebouncingOnClickListener {
    public final ListBatchPreviewAdapter.ViewHolder holder;
    public ItemClickListener(ListBatchPreviewAdapter.ViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public final void doClick(View view) {
        holder.onViewClicked(view);
    }
}
