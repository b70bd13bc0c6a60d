package batcheditor;

import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.ez.scanner.screens.batchmode.BatchEditorActivity;

/** Swiping to a page makes it the current one: counter, crop state and loupe follow it. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final BatchEditorActivity activity;

    public PageChangeCallback(BatchEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPosition = position;
        activity.editPosition = position;
        activity.updatePageIndicator();
        activity.updateCircleImage();
    }
}
