/*
 * Forwards taps on the delete button (btn_delete) to PreviewPdfActivity.onClick; quick repeat taps
 * are dropped by the debouncing base class first.
 */
package com.obrinex.ez.scanner.screens.document.preview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeleteClickListener extends DebouncingOnClickListener {
    public final PreviewPdfActivity activity;

    public DeleteClickListener(PreviewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
