package com.obrinex.ez.scanner.screens.batchmode;

import android.view.View;

import z4.a_2;

/**
 * Sends clicks on the skip text to the activity's onClick.
 */
public final class SkipClickListener extends a_2 {
    public final BatchEditorActivity activity;

    public SkipClickListener(BatchEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }
}
