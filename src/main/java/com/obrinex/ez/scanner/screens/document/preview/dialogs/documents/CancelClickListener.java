/*
 * Debounced click handler that forwards a tap on the cancel button to the list dialog's onCancel,
 * which logs the cancel event for the current mode and dismisses the dialog.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs.documents;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {


    public final DialogListDocument dialog;

    public CancelClickListener(DialogListDocument listDocument) {
        this.dialog = listDocument;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onCancel();
    }
}
