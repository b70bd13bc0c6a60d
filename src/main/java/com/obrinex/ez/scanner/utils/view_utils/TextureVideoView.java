package com.obrinex.ez.scanner.utils.view_utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/** The surface of the purchase screen's background video. */
public class TextureVideoView extends TextureView {
    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
