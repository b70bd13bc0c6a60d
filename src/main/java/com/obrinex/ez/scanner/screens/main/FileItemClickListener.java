/*
 * Passes a click on a file row's root view to its holder's onClick, with the debouncing base class
 * deciding which clicks reach doClick.
 */
package com.obrinex.ez.scanner.screens.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FileItemClickListener extends DebouncingOnClickListener {

    public final FilesAdapter.FileViewHolder holder;

    public FileItemClickListener(FilesAdapter.FileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        this.holder.onClick(view);
    }
}
