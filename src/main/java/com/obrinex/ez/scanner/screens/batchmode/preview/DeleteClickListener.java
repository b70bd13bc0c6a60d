/*
 * Forwards a debounced click on a row's delete icon to that row's ViewHolder.onViewClicked, which
 * records the row and opens the activity's delete dialog.
 */
package com.obrinex.ez.scanner.screens.batchmode.preview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeleteClickListener extends DebouncingOnClickListener {
    public final ListBatchPreviewAdapter.ViewHolder holder;
    public DeleteClickListener(ListBatchPreviewAdapter.ViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public final void doClick(View view) {
        holder.onViewClicked(view);
    }
}
