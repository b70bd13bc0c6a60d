package com.obrinex.ez.scanner.screens.document.preview;

import android.view.View;

import d.b_2;

/**
 * Passes a tap on txt_select_all to PreviewPdfActivity.onClick with the tapped view.
 */
public final class SelectAllClickListener extends b_2 {
    public final PreviewPdfActivity activity;

    public SelectAllClickListener(PreviewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
