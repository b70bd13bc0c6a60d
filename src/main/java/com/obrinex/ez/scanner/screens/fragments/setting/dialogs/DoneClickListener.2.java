package com.obrinex.ez.scanner.screens.fragments.setting.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced so that repeated taps on Done do not save and dismiss twice.
 */
public final class DoneClickListener extends DebouncingOnClickListener {
    public DoneClickListener(PageSizeProcessDialog self) {
        dialog = self;
    }

    public final PageSizeProcessDialog dialog;

    @Override
    public final void doClick(View view) {

        dialog.onDoneClick();
    }
}
