package com.obrinex.ez.scanner.screens.batchmode.preview;

import androidx.viewpager2.widget.ViewPager2;

/** A page shown in the pager: it becomes the current page, its thumbnail is highlighted and the page buttons follow. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final BatchPreviewActivity activity;

    public PageChangeCallback(BatchPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentIndex = position;
        activity.pageNumber = position + 1;
        activity.adapter.selectedPosition = position;
        activity.adapter.notifyDataSetChanged();
        activity.rcvListImagePreview.scrollToPosition(position);
        activity.updatePageButtons();
    }
}
