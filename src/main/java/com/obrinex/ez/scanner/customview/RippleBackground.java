package com.obrinex.ez.scanner.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The frame behind the camera button and onboarding icons; nothing starts a ripple on it. */
public class RippleBackground extends RelativeLayout {
    public RippleBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
