package com.obrinex.ez.scanner.screens.iap.paywall5;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The paywall's feature strip: while running it scrolls by speed pixels a frame (backwards when
 * reverse), and with looping on it starts over from the first item at the end.
 */
public class AutoScrollRecyclerView extends RecyclerView {
    public int speed = 2;
    public boolean reverse;
    public boolean running;
    private boolean loopEnabled;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            int dy = reverse ? -speed : speed;
            if (!canScrollHorizontally(dy) && !canScrollVertically(dy) && loopEnabled && getAdapter() != null) {
                scrollToPosition(reverse ? getAdapter().getItemCount() - 1 : 0);
            } else {
                scrollBy(dy, dy);
            }
            postDelayed(this, 16);
        }
    };

    public AutoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    public void startScroll() {
        removeCallbacks(step);
        postDelayed(step, 16);
    }

    public void startAutoScroll() {
        running = true;
        startScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
