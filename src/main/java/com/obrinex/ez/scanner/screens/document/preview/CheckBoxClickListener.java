/*
 * Forwards taps on the selection check box (img_select_check_box) to PreviewPdfActivity.onClick;
 * the debouncing base class drops taps that follow too quickly.
 */
package com.obrinex.ez.scanner.screens.document.preview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CheckBoxClickListener extends DebouncingOnClickListener {
    public final PreviewPdfActivity activity;

    public CheckBoxClickListener(PreviewPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
