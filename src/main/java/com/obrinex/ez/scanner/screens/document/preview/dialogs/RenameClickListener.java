package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import d.b_2;

/**
 * Routes the rename button's click to OptionsDialog's shared onClick handler.
 */
public final class RenameClickListener extends b_2 {
    public final OptionsDialog dialog;

    public RenameClickListener(OptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(View view) {
        this.dialog.onClick(view);
    }
}
