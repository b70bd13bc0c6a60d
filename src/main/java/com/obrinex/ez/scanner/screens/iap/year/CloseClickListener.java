package com.obrinex.ez.scanner.screens.iap.year;

import android.view.View;

import d.b_2;

/**
 * Forwards clicks on the close button to the activity's onClose handler.
 */
public final class CloseClickListener extends b_2 {
    public final IapYearActivity activity;

    public CloseClickListener(IapYearActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(View p0) {
        this.activity.onClose();
    }
}
