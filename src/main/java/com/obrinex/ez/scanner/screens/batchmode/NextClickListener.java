package com.obrinex.ez.scanner.screens.batchmode;

import android.view.View;

import z4.a_2;

/**
 * Sends clicks on the next layout to the activity's onClick.
 */
public final class NextClickListener extends a_2 {
    public final BatchEditorActivity activity;

    public NextClickListener(BatchEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }
}
