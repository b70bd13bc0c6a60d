/*
 * Forwards a debounced click on the screen's back image to BatchPreviewActivity.onViewClicked,
 * along with the clicked view.
 */
package com.obrinex.ez.scanner.screens.batchmode.preview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgBackClickListener extends DebouncingOnClickListener {
    public final BatchPreviewActivity activity;
    public ImgBackClickListener(BatchPreviewActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
