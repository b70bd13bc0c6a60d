/*
 * Forwards Cancel taps to DialogDeletePages.onClick once DebouncingOnClickListener has filtered
 * rapid repeats; the dialog then simply dismisses.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DialogDeletePagesCancelListener extends DebouncingOnClickListener {
    public final DialogDeletePages target;

    public DialogDeletePagesCancelListener(DialogDeletePages target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onClick(view);
    }
}
