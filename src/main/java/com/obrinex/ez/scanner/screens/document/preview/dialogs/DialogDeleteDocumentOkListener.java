package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards OK clicks to the delete-document dialog's onClick.
 */
public final class DialogDeleteDocumentOkListener extends DebouncingOnClickListener {
    public final DialogDeleteDocument target;

    public DialogDeleteDocumentOkListener(DialogDeleteDocument target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onClick(view);
    }
}
