/*
 * Attached to img_back by BatchEditorActivity_ViewBinding, it passes each debounced click to
 * BatchEditorActivity.onClick along with the clicked view.
 */
package com.obrinex.ez.scanner.screens.batchmode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
    public final BatchEditorActivity activity;

    public BackClickListener(BatchEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
