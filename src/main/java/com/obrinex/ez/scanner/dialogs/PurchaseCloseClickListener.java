/*
 * Forwards a tap on img_close to PurcharseSucessDialog.onClick, passing the tapped view unchanged.
 * Debouncing drops repeat taps that arrive while a click is still being handled.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PurchaseCloseClickListener extends DebouncingOnClickListener {
    public final PurcharseSucessDialog dialog;

    public PurchaseCloseClickListener(PurcharseSucessDialog purcharseSucessDialog) {
        this.dialog = purcharseSucessDialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onClick(view);
    }
}
