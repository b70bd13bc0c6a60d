package com.obrinex.ez.scanner.customview;

import android.content.Context;
import android.util.AttributeSet;

/** The home screen's pager: a CustomViewPager whose swiping the main screen turns off and on. */
public class ViewPagerDisableScroll extends CustomViewPager {
    public ViewPagerDisableScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableSwipe(boolean enable) {
        setEnableDrag(enable);
    }
}
