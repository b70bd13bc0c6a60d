/*
 * A RoundedImageView measured into a 3:4 portrait box: after the parent class measures it, its
 * height is set to 4/3 of its measured width, so a width of 90 px gives 120 px.
 */
package com.obrinex.ez.scanner.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class RoundImageView extends RoundedImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        // Height is 4/3 of the width
        setMeasuredDimension(measuredWidth, Math.round(measuredWidth * 4.0f / 3.0f));
        requestLayout();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
