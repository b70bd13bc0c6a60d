/*
 * Forwards clicks on btn_save_pdf to OptionsDialog.onClick after ButterKnife's debouncing base has
 * dropped rapid repeats of the same tap.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SavePdfClickListener extends DebouncingOnClickListener {
    public final OptionsDialog dialog;

    public SavePdfClickListener(OptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onClick(view);
    }
}
