/*
 * Forwards a tap on tv_start to PurcharseSucessDialog.onClick, passing the tapped view unchanged.
 * Debouncing drops repeat taps that arrive while a click is still being handled.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PurchaseStartClickListener extends DebouncingOnClickListener {
    public final PurcharseSucessDialog dialog;

    public PurchaseStartClickListener(PurcharseSucessDialog purcharseSucessDialog) {
        this.dialog = purcharseSucessDialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onClick(view);
    }
}
