package com.obrinex.ez.scanner.screens.document.preview;

import android.view.View;

import d.b_2;

/**
 * Passes a tap on btn_share_jpg to PreviewPdfActivity.onClick with the tapped view.
 */
public final class ShareJpgClickListener extends b_2 {
    public final PreviewPdfActivity activity;

    public ShareJpgClickListener(PreviewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
