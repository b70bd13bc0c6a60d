/*
 * Attached to layout_next by BatchEditorActivity_ViewBinding, it forwards each debounced click to
 * BatchEditorActivity.onClick with the clicked view.
 */
package com.obrinex.ez.scanner.screens.batchmode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextClickListener extends DebouncingOnClickListener {
    public final BatchEditorActivity activity;

    public NextClickListener(BatchEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
