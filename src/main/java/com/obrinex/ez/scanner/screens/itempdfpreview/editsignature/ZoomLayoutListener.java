package com.obrinex.ez.scanner.screens.itempdfpreview.editsignature;

import android.view.ViewTreeObserver;

/** Removes itself on the zoom layout's first layout pass, so it runs once. */
public final class ZoomLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditSignatureActivity activity;

    public ZoomLayoutListener(EditSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.layout_zoom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
