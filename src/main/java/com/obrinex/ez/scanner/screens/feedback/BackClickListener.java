/*
 * Debounced click handler for the back image that passes the clicked view to
 * FeedbackActivity.onClick, which branches on the view id.
 */
package com.obrinex.ez.scanner.screens.feedback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;

    public BackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
