/*
 * OptionsDialog_ViewBinding attaches this to btn_import_gallery, and each click the debouncing
 * base lets through reaches OptionsDialog.onClick with its view.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImportGalleryClickListener extends DebouncingOnClickListener {
    public final OptionsDialog dialog;

    public ImportGalleryClickListener(OptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onClick(view);
    }
}
