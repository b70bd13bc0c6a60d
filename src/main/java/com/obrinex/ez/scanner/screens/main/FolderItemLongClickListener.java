package com.obrinex.ez.scanner.screens.main;

import android.view.View;

/**
 * Passes a long press on a folder row's root view to its holder and returns the holder's answer,
 * which decides whether the press is consumed.
 */
public final class FolderItemLongClickListener implements View.OnLongClickListener {

    public final FilesAdapter.FolderViewHolder holder;

    public FolderItemLongClickListener(FilesAdapter.FolderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.holder.onLongClick(view);
    }
}
