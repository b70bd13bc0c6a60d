/*
 * Forwards a tap on the move dialog's btn_cancel to MoveDialog.onClick, which logs the cancel
 * event and dismisses the dialog.
 */
package com.obrinex.ez.scanner.dialogs.move;

import android.view.View;

import binding.BaseClickListener;

public final class MoveCancelClickListener extends BaseClickListener {
    public final MoveDialog dialog;

    public MoveCancelClickListener(MoveDialog moveDialog) {
        this.dialog = moveDialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onClick();
    }
}
