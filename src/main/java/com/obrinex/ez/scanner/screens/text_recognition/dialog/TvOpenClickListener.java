/*
 * Click listener for the open view: it keeps the dialog it was built with and forwards every
 * click, with the clicked view, to that dialog's onClick.
 */
package com.obrinex.ez.scanner.screens.text_recognition.dialog;

import android.view.View;

import viewbinding.BaseClickListener;

public final class TvOpenClickListener extends BaseClickListener {
    public final SaveTextRecognitionDialog dialog;

    public TvOpenClickListener(SaveTextRecognitionDialog saveTextRecognitionDialog) {
        this.dialog = saveTextRecognitionDialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
