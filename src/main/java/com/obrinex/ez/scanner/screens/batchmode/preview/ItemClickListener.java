package com.obrinex.ez.scanner.screens.batchmode.preview;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Routes taps on layout_item to the same holder handler that the delete icon uses.
 */
public final class ItemClickListener extends DebouncingClickListener {
    public final ListBatchPreviewAdapter.ViewHolder holder;
    public ItemClickListener(ListBatchPreviewAdapter.ViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public final void doClick(View view) {
        holder.onViewClicked(view);
    }
}
