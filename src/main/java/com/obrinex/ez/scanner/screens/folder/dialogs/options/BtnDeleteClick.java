package com.obrinex.ez.scanner.screens.folder.dialogs.options;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends taps on btn_delete to OptionsDialog.onClick, which dispatches by view id.
 */
public final class BtnDeleteClick extends DebouncingOnClickListener {
    public final OptionsDialog dialog;

    public BtnDeleteClick(OptionsDialog dialog) {
      this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
      dialog.onClick(view);
    }
}
