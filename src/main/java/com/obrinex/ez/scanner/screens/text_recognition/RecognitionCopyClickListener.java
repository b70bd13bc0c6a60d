package com.obrinex.ez.scanner.screens.text_recognition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes layout_copy clicks, with the clicked view, to the activity's shared onClick handler.
 */
public final class RecognitionCopyClickListener extends DebouncingOnClickListener
{
    public final TextRecognitionActivity activity;

    public RecognitionCopyClickListener(TextRecognitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View source)
    {
        activity.onClick(source);
    }
}
