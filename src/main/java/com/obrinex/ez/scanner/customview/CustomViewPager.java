/*
 * A ViewPager whose swiping can be turned off. Dragging starts enabled; while dragEnabled is false
 * the pager neither intercepts nor handles touch events, so finger drags don't change pages and
 * touches still reach its children.
 */
package com.obrinex.ez.scanner.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager
{
    public boolean dragEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragEnabled = true;
    }

    public void setEnableDrag(boolean enable) { dragEnabled = enable; }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if(dragEnabled) return super.onInterceptTouchEvent(event);
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if(dragEnabled) return super.onTouchEvent(event);
        return false;
    }
}
