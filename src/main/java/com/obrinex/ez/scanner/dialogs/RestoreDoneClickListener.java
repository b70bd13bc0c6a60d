package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Holds no dialog reference, so a click cannot reach RestoreDialog through it.
 */
public final class RestoreDoneClickListener extends DebouncingOnClickListener {
    @Override
    public final void doClick(View view) {
        throw null;
    }
}
