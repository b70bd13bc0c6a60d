package com.obrinex.ez.scanner.screens.batchmode;

import android.view.View;

import z4.a_2;

/**
 * Sends retake-button clicks to the activity's shared onClick handler.
 */
public final class RetakeClickListener extends a_2 {
    public final BatchEditorActivity activity;

    public RetakeClickListener(BatchEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }
}
