/*
 * Created by RestoreDialog_ViewBinding. A second tap that arrives before the first has been
 * handled is dropped by the debouncing base class, so a double tap reaches dismiss only once.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the txt_done tap to RestoreDialog.onClick.
 */
public final class RestoreDoneClickListener extends DebouncingOnClickListener {
    public final RestoreDialog dialog;

    public RestoreDoneClickListener(RestoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
