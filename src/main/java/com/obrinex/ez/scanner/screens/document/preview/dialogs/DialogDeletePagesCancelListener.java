package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import d.b_2;

/**
 * Forwards Cancel clicks to the delete-pages dialog's onClick.
 */
public final class DialogDeletePagesCancelListener extends b_2 {
    public final DialogDeletePages target;

    public DialogDeletePagesCancelListener(DialogDeletePages target) {
        this.target = target;
    }

    @Override
    public final void a(View view) {
        target.onClick(view);
    }
}
