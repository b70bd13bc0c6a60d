package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards the img_close tap, with its view, to PurcharseSucessDialog.onClick.
 */
public final class PurchaseCloseClickListener extends BaseClickListener {
    public final PurcharseSucessDialog dialog;

    public PurchaseCloseClickListener(PurcharseSucessDialog purcharseSucessDialog) {
        this.dialog = purcharseSucessDialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onClick(view);
    }
}
