package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import binding.BaseClickListener;

/**
 * Holds no dialog reference, so a click cannot reach RestoreDialog through it.
 */
public final class RestoreDoneClickListener extends BaseClickListener {
    @Override
    public final void doClick(View view) {
        throw null;
    }
}
