/*
 * Relays clicks on the img_back view, where the view binding attaches it, to the activity's shared
 * onClick, passing along the clicked view.
 */
package com.obrinex.ez.scanner.screens.text_recognition;

import android.view.View;

import binding.BaseClickListener;

public final class RecognitionBackClickListener extends BaseClickListener {
    public final TextRecognitionActivity activity;

    public RecognitionBackClickListener(TextRecognitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleClick(View source) {
        activity.onClick(source);
    }
}
