package com.obrinex.ez.scanner.screens.batchmode;

import android.view.View;

import z4.a_2;

/**
 * Sends clicks on the scan-limit layout to the activity's shared onClick.
 */
public final class LimitScanClickListener extends a_2 {
    public final BatchEditorActivity activity;

    public LimitScanClickListener(BatchEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }
}
