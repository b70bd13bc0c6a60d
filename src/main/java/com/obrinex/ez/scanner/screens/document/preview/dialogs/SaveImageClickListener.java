/*
 * Set on btn_save_image by ShareDialog_ViewBinding, it hands the view to ShareDialog.onClick,
 * whose switch picks the save-image case.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import d.b_2;

public final class SaveImageClickListener extends b_2 {
    public final ShareDialog dialog;

    public SaveImageClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(View view) {
        this.dialog.onClick(view);
    }
}
