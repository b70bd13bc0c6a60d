/*
 * Forwards each click on the back-page button, after the ButterKnife base class has debounced it,
 * to BatchPreviewActivity.onViewClicked with the clicked view.
 */
package com.obrinex.ez.scanner.screens.batchmode.preview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackPageClickListener extends DebouncingOnClickListener {
    public final BatchPreviewActivity activity;
    public BackPageClickListener(BatchPreviewActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
