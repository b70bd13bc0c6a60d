package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes the save button's click to ShareDialog.onClick, handled there as btn_save.
 */
public final class SaveClickListener extends DebouncingOnClickListener {
    public final ShareDialog dialog;

    public SaveClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onClick(view);
    }
}
