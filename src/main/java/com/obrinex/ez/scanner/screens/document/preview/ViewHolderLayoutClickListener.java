package com.obrinex.ez.scanner.screens.document.preview;

import android.view.View;

import d.b_2;

/**
 * Forwards clicks on the item layout to the holder's shared onClick.
 */
public final class ViewHolderLayoutClickListener extends b_2 {
    public final PreviewPdfAdapter.ViewHolder target;

    public ViewHolderLayoutClickListener(PreviewPdfAdapter.ViewHolder target) {
        this.target = target;
    }

    @Override
    public final void a(View view) {
        target.onClick(view);
    }
}
