package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes the save-image button's click to ShareDialog.onClick, handled there as btn_save_image.
 */
public final class SaveImageClickListener extends DebouncingOnClickListener {
    public final ShareDialog dialog;

    public SaveImageClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onClick(view);
    }
}
