/*
 * Set on btn_rename by OptionsDialog_ViewBinding; clicks the debouncing base lets through go to
 * OptionsDialog.onClick with the tapped view.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RenameClickListener extends DebouncingOnClickListener {
    public final OptionsDialog dialog;

    public RenameClickListener(OptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onClick(view);
    }
}
