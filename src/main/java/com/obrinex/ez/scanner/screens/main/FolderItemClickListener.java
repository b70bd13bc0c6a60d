package com.obrinex.ez.scanner.screens.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a click on a folder row's root view to its holder's onClick, with the debouncing base
 * class deciding which clicks reach doClick.
 */
public final class FolderItemClickListener extends DebouncingOnClickListener {

    public final FilesAdapter.FolderViewHolder holder;

    public FolderItemClickListener(FilesAdapter.FolderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        this.holder.onClick(view);
    }
}
