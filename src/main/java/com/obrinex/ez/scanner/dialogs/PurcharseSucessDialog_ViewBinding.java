/*
 * Wires the purchase-success dialog's tv_start and img_close views to the dialog's onClick through
 * two debouncing listeners. Both views are required, so a missing id throws during binding. No
 * dialog fields are assigned, and unbind leaves both listeners attached.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class PurcharseSucessDialog_ViewBinding implements Unbinder {
    public final View startView;
    public final View closeView;

    public PurcharseSucessDialog_ViewBinding(PurcharseSucessDialog purcharseSucessDialog, View view) {
        startView = Utils.findRequiredView(view, R.id.tv_start, "method 'onClick'");
        startView.setOnClickListener(new PurchaseStartClickListener(purcharseSucessDialog));
        closeView = Utils.findRequiredView(view, R.id.img_close, "method 'onClick'");
        closeView.setOnClickListener(new PurchaseCloseClickListener(purcharseSucessDialog));
    }

    @Override
    public void unbind() {
    }
}
