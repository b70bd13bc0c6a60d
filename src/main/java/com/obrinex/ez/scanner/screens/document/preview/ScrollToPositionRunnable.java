package com.obrinex.ez.scanner.screens.document.preview;

/** Scrolls the page grid to a page once it has laid out. */
public final class ScrollToPositionRunnable implements Runnable {
    public final PreviewPdfActivity activity;
    public final int position;

    public ScrollToPositionRunnable(PreviewPdfActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        activity.rcvImage.scrollToPosition(position);
    }
}
