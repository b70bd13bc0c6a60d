/*
 * Forwards a debounced click on the next layout to BatchPreviewActivity.onViewClicked, passing the
 * clicked view so the shared handler receives it.
 */
package com.obrinex.ez.scanner.screens.batchmode.preview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LayoutNextClickListener extends DebouncingOnClickListener {
    public final BatchPreviewActivity activity;
    public LayoutNextClickListener(BatchPreviewActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
