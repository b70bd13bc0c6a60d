/*
 * Click handler for the feedback text box that smooth-scrolls the screen to the send button's
 * bottom edge 100 ms after a tap.
 */
package com.obrinex.ez.scanner.screens.feedback;

import android.os.Handler;
import android.view.View;

public final class ScrollOnFocusListener implements View.OnClickListener {

    public final FeedbackActivity screen;

    public ScrollOnFocusListener(FeedbackActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        // new Handler() uses the calling thread's looper, which for a click is the UI thread, so
        // the scroll runs there.
        new Handler().postDelayed(() -> scroll(this), 100);
    }

    public static void scroll(ScrollOnFocusListener scrollOnFocusListener) {
        FeedbackActivity.scrollToBottom(scrollOnFocusListener.screen);
    }
}
