package com.obrinex.ez.scanner.screens.document.preview;

import android.view.View;

import d.b_2;

/**
 * Forwards clicks on the edit icon to the holder's shared onClick.
 */
public final class ViewHolderEditClickListener extends b_2 {
    public final PreviewPdfAdapter.ViewHolder target;

    public ViewHolderEditClickListener(PreviewPdfAdapter.ViewHolder target) {
        this.target = target;
    }

    @Override
    public final void a(View view) {
        target.onClick(view);
    }
}
