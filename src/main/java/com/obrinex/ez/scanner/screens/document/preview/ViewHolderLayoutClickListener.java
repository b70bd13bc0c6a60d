/*
 * Forwards taps on a preview row's item layout to the holder's onClick once
 * DebouncingOnClickListener has filtered rapid repeats; the holder then branches on the view id.
 */
package com.obrinex.ez.scanner.screens.document.preview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewHolderLayoutClickListener extends DebouncingOnClickListener {
    public final PreviewPdfAdapter.ViewHolder target;

    public ViewHolderLayoutClickListener(PreviewPdfAdapter.ViewHolder target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onClick(view);
    }
}
