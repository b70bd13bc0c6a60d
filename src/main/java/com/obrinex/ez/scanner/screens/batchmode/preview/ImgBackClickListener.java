package com.obrinex.ez.scanner.screens.batchmode.preview;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Routes taps on img_back to the activity; that view has no field of its own.
 */
public final class ImgBackClickListener extends DebouncingClickListener {
    public final BatchPreviewActivity activity;
    public ImgBackClickListener(BatchPreviewActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
