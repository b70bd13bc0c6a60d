/*
 * Forwards a click on the dialog's done view to PageSizeDialog.onDoneClick, which saves the chosen
 * size and closes the dialog.
 */
package com.obrinex.ez.scanner.screens.fragments.setting.dialogs;

import android.view.View;

import bindings.BaseClickListener;

public final class DoneClickListener extends BaseClickListener {
    public final PageSizeDialog dialog;

    public DoneClickListener(PageSizeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onDoneClick();
    }
}
