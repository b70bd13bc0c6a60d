/*
 * Forwards taps on a preview row's edit icon to the holder's onClick once
 * DebouncingOnClickListener has filtered rapid repeats; the holder then acts on the view id.
 */
package com.obrinex.ez.scanner.screens.document.preview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewHolderEditClickListener extends DebouncingOnClickListener {
    public final PreviewPdfAdapter.ViewHolder target;

    public ViewHolderEditClickListener(PreviewPdfAdapter.ViewHolder target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onClick(view);
    }
}
