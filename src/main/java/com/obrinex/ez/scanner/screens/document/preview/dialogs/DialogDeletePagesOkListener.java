package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import d.b_2;

/**
 * Forwards OK clicks to the delete-pages dialog's onClick.
 */
public final class DialogDeletePagesOkListener extends b_2 {
    public final DialogDeletePages target;

    public DialogDeletePagesOkListener(DialogDeletePages target) {
        this.target = target;
    }

    @Override
    public final void a(View view) {
        target.onClick(view);
    }
}
