package com.obrinex.ez.scanner.screens.text_recognition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes img_back clicks, with the clicked view, to the activity's single onClick handler.
 */
public final class RecognitionBackClickListener extends DebouncingOnClickListener {
    public final TextRecognitionActivity activity;

    public RecognitionBackClickListener(TextRecognitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View source) {
        activity.onClick(source);
    }
}
