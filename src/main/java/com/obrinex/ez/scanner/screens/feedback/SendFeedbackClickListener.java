/*
 * Debounced click handler for the send text that passes the view to FeedbackActivity.onClick,
 * whose txt_send_feedback branch builds the mail and opens the chooser.
 */
package com.obrinex.ez.scanner.screens.feedback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SendFeedbackClickListener extends DebouncingOnClickListener {
    public final FeedbackActivity activity;

    public SendFeedbackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
