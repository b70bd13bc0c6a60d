package com.obrinex.ez.scanner.screens.batchmode;

import android.view.View;

import z4.a_2;

/**
 * Sends delete-button clicks to the activity's shared onClick handler.
 */
public final class DeleteClickListener extends a_2 {
    public final BatchEditorActivity activity;

    public DeleteClickListener(BatchEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }
}
