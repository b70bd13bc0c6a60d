package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import binding.BaseClickListener;

/**
 * Forwards the tv_start tap, with its view, to PurcharseSucessDialog.onClick.
 */
public final class PurchaseStartClickListener extends BaseClickListener {
    public final PurcharseSucessDialog dialog;

    public PurchaseStartClickListener(PurcharseSucessDialog purcharseSucessDialog) {
        this.dialog = purcharseSucessDialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onClick(view);
    }
}
