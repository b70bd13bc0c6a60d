package com.obrinex.ez.scanner.screens.document.preview;

import android.view.View;

import d.b_2;

/**
 * Forwards a click on the share icon to the holder's onItemClick and ignores the clicked view.
 */
public final class ItemShareViewHolderClickListener extends b_2 {
    public final com.obrinex.ez.scanner.screens.document.preview.ItemShareAdapter.ViewHolder holder;

    public ItemShareViewHolderClickListener(com.obrinex.ez.scanner.screens.document.preview.ItemShareAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(View view) {
        this.holder.onItemClick();
    }
}
