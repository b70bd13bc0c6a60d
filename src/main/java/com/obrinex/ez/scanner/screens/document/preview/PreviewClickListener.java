package com.obrinex.ez.scanner.screens.document.preview;

import android.view.View;

/** The screen's plain taps: kind 0 the camera button (add a page), kind 1 the rename dialog's cancel. */
public final class PreviewClickListener implements View.OnClickListener {
    public final PreviewPdfActivity activity;
    public final int kind;

    public PreviewClickListener(PreviewPdfActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onFirstOpenFinished();
        } else if (activity.getRenameDialog() != null) {
            activity.getRenameDialog().dismiss();
        }
    }
}
