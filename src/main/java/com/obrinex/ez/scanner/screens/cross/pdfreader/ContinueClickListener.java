/*
 * Forwards a debounced click on the continue view to CrossPdfReaderActivity.onClick, whose
 * layout_continue branch opens the reader or its store listing.
 */
package com.obrinex.ez.scanner.screens.cross.pdfreader;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ContinueClickListener extends DebouncingOnClickListener {
    public final CrossPdfReaderActivity activity;

    public ContinueClickListener(CrossPdfReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
