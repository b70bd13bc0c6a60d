/*
 * Routes a click on a file row's share button through the debouncing base class to the holder's
 * onShareClicked, ignoring which view was clicked.
 */
package com.obrinex.ez.scanner.screens.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FileShareClickListener extends DebouncingOnClickListener {

    public final FilesAdapter.FileViewHolder holder;

    public FileShareClickListener(FilesAdapter.FileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        this.holder.onShareClicked();
    }
}
