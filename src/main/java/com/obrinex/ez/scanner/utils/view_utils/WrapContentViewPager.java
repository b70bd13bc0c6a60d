/*
 * Sizes the pager's height to its first child and ignores all touch input, so swipes never change
 * the page.
 */
package com.obrinex.ez.scanner.utils.view_utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import pager.PagerListener;

public class WrapContentViewPager extends ViewPager {
    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        b(new PagerListener(this));
    }

    // Swiping is disabled.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    // Takes the height of the first child, measured without a height limit.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            View childAt = getChildAt(0);
            if (childAt != null) {
                childAt.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0));
                // The child's measured height becomes an exact height spec for the pager; other
                // children never affect it.
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(childAt.getMeasuredHeight(), 1073741824);
            }
        } catch (Exception e) {
            // If measuring fails, the original heightMeasureSpec is left unchanged and is still
            // passed on below.
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false declines every touch, so the pager never starts a drag even when a touch
        // reaches it directly.
        return false;
    }
}
