/*
 * Forwards a click on the dialog's A3 row to PageSizeDialog.onPageSizeChange, passing along the
 * clicked view.
 */
package com.obrinex.ez.scanner.screens.fragments.setting.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import bindings.BaseClickListener;
import bindings.ViewFinder;

public final class A3ClickListener extends BaseClickListener {
    public final PageSizeDialog dialog;

    public A3ClickListener(PageSizeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The view is cast to LinearLayout because onPageSizeChange reads its children and its id.
        dialog.onPageSizeChange((LinearLayout) ViewFinder.castParam(v));
    }
}
