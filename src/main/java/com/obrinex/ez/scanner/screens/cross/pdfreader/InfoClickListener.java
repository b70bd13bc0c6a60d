/*
 * Forwards a debounced tap on the information view to CrossPdfReaderActivity.onClick, whose
 * img_infomation branch opens the fixed web page.
 */
package com.obrinex.ez.scanner.screens.cross.pdfreader;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class InfoClickListener extends DebouncingOnClickListener {
    public final CrossPdfReaderActivity activity;

    public InfoClickListener(CrossPdfReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
