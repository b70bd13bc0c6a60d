/*
 * Forwards debounced taps on a share row's icon to that row's holder, whose onItemClick passes the
 * row's ShareApp to the adapter's listener.
 */
package com.obrinex.ez.scanner.screens.document.preview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ItemShareViewHolderClickListener extends DebouncingOnClickListener {
    public final com.obrinex.ez.scanner.screens.document.preview.ItemShareAdapter.ViewHolder holder;

    public ItemShareViewHolderClickListener(com.obrinex.ez.scanner.screens.document.preview.ItemShareAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        this.holder.onItemClick();
    }
}
