package com.obrinex.ez.scanner.screens.batchmode;

import android.view.View;

import z4.a_2;

/**
 * Sends recrop-button clicks to the activity's shared onClick handler.
 */
public final class ReCropClickListener extends a_2 {
    public final BatchEditorActivity activity;

    public ReCropClickListener(BatchEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }
}
