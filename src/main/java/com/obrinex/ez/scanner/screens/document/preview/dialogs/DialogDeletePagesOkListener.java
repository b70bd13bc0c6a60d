/*
 * Forwards OK taps to DialogDeletePages.onClick once DebouncingOnClickListener has filtered rapid
 * repeats; the dialog then starts deleting.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DialogDeletePagesOkListener extends DebouncingOnClickListener {
    public final DialogDeletePages target;

    public DialogDeletePagesOkListener(DialogDeletePages target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onClick(view);
    }
}
