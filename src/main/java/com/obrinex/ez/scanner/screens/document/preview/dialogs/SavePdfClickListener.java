package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import d.b_2;

/**
 * Routes the save-PDF button's click to OptionsDialog's shared onClick handler.
 */
public final class SavePdfClickListener extends b_2 {
    public final OptionsDialog dialog;

    public SavePdfClickListener(OptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(View view) {
        this.dialog.onClick(view);
    }
}
