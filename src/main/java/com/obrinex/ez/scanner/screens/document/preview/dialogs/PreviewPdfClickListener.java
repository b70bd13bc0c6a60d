/*
 * Forwards clicks on btn_preview_pdf, view included, to OptionsDialog.onClick once ButterKnife's
 * debouncing base has filtered out rapid repeat taps.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PreviewPdfClickListener extends DebouncingOnClickListener {
    public final OptionsDialog dialog;

    public PreviewPdfClickListener(OptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onClick(view);
    }
}
