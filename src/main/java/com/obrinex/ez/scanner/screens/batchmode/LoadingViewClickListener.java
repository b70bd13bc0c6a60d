package com.obrinex.ez.scanner.screens.batchmode;

import android.view.View;

import z4.a_2;

/**
 * Sends clicks on the loading view to the activity's shared onClick handler.
 */
public final class LoadingViewClickListener extends a_2 {
    public final BatchEditorActivity activity;

    public LoadingViewClickListener(BatchEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }
}
