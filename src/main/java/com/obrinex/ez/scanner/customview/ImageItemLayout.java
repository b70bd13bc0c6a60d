/*
 * A LinearLayout that keeps a 3:4 portrait shape: after the normal measure it sets its own height
 * to 4/3 of its measured width, rounded, so a 300 px wide item is 400 px tall.
 */
package com.obrinex.ez.scanner.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ImageItemLayout extends LinearLayout {
    public ImageItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against the original height spec here; the later call changes only
        // this layout's own size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        // Height is 4/3 of the width
        setMeasuredDimension(measuredWidth, Math.round(measuredWidth * 4.0f / 3.0f));
        requestLayout();
    }

    public ImageItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
