package com.obrinex.ez.scanner.screens.fragments.setting.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a tap on the done view to onDoneClick, which saves the choice and dismisses the dialog.
 * Debounced so that repeated taps on Done do not save and dismiss twice. Serves both the page size
 * dialog and the page size process dialog.
 */
public final class DoneClickListener extends DebouncingOnClickListener {
    public final PageSizeDialog dialog;
    public final PageSizeProcessDialog processDialog;

    public DoneClickListener(PageSizeDialog dialog) {
        this.dialog = dialog;
        this.processDialog = null;
    }

    public DoneClickListener(PageSizeProcessDialog self) {
        this.dialog = null;
        this.processDialog = self;
    }

    @Override
    public void doClick(View v) {
        if (dialog != null) {
            dialog.onDoneClick();
        } else {
            processDialog.onDoneClick();
        }
    }
}
