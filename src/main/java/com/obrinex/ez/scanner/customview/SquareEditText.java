/*
 * An edit text measured with its width spec passed as both width and height, so under an exact 200
 * px width it becomes 200 by 200, whatever height the layout asked for.
 */
package com.obrinex.ez.scanner.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SquareEditText extends AppCompatEditText {
    public SquareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the width spec for both dimensions
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public SquareEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
