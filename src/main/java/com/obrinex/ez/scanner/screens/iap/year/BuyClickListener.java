/*
 * Forwards a click on the bound view to IapYearActivity.onBuyIAP through Butter Knife's debouncing
 * listener, which calls doClick on each accepted click.
 */
package com.obrinex.ez.scanner.screens.iap.year;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BuyClickListener extends DebouncingOnClickListener {
    public final IapYearActivity activity;

    public BuyClickListener(IapYearActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onBuyIAP();
    }
}
