package com.obrinex.ez.scanner.screens.folder.dialogs.options;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends taps on btn_rename to OptionsDialog.onClick, which dispatches by view id.
 */
public final class BtnRenameClick extends DebouncingOnClickListener {
    public final OptionsDialog dialog;

    public BtnRenameClick(OptionsDialog dialog) {
      this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
      dialog.onClick(view);
    }
}
