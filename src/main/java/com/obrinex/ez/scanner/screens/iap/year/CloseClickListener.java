/*
 * Forwards a click on the bound view to IapYearActivity.onClose through Butter Knife's debouncing
 * listener, which calls doClick with the clicked view, ignored here.
 */
package com.obrinex.ez.scanner.screens.iap.year;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    public final IapYearActivity activity;

    public CloseClickListener(IapYearActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onClose();
    }
}
