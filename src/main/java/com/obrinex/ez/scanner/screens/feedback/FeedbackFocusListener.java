package com.obrinex.ez.scanner.screens.feedback;

import android.view.View;

/**
 * When the feedback field gains focus, scrolls (after the keyboard has opened) so the send button
 * shows, as a click on the field does.
 */
public final class FeedbackFocusListener implements View.OnFocusChangeListener {
    public final FeedbackActivity screen;

    public FeedbackFocusListener(FeedbackActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            new ScrollOnFocusListener(screen).onClick(view);
        }
    }
}
