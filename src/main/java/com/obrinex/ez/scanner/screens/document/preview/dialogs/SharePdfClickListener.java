/*
 * Forwards clicks on btn_share_pdf to OptionsDialog.onClick with the tapped view, after
 * ButterKnife's debouncing base has dropped rapid repeat taps.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SharePdfClickListener extends DebouncingOnClickListener {
    public final OptionsDialog dialog;

    public SharePdfClickListener(OptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onClick(view);
    }
}
