package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards Cancel clicks to the delete-document dialog's onClick.
 */
public final class DialogDeleteDocumentCancelListener extends DebouncingOnClickListener {
    public final DialogDeleteDocument target;

    public DialogDeleteDocumentCancelListener(DialogDeleteDocument target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onClick(view);
    }
}
