/*
 * Click listener on the folder options delete button; its a(View) passes the clicked view
 * unchanged to OptionsDialog.onClick.
 */
package com.obrinex.ez.scanner.screens.folder.dialogs.options;

import android.view.View;

import d.b_2;

public final class BtnDeleteClick extends b_2 {
    public final OptionsDialog dialog;

    public BtnDeleteClick(OptionsDialog dialog) {
      this.dialog = dialog;
    }

    @Override
    public final void a(View view) {
      dialog.onClick(view);
    }
}
