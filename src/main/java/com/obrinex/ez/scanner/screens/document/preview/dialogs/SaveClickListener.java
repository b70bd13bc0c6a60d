/*
 * ShareDialog_ViewBinding sets this on btn_save; its a override hands the clicked view to
 * ShareDialog.onClick.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import d.b_2;

public final class SaveClickListener extends b_2 {
    public final ShareDialog dialog;

    public SaveClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(View view) {
        this.dialog.onClick(view);
    }
}
