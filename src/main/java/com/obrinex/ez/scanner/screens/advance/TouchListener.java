package com.obrinex.ez.scanner.screens.advance;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** While two fingers pinch a page, the pager does not take the gesture as a swipe. */
public final class TouchListener implements View.OnTouchListener {
    public final PageAdapter.ViewHolder holder;

    public TouchListener(PageAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(event.getPointerCount() > 1);
        return false;
    }
}
