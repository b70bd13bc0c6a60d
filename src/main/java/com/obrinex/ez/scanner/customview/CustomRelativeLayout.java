package com.obrinex.ez.scanner.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Root of the splash screen; a plain RelativeLayout. */
public class CustomRelativeLayout extends RelativeLayout {
    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
