package com.obrinex.ez.scanner.screens.iap.year;

import android.view.View;

import d.b_2;

/**
 * Forwards clicks on the continue button to the activity's onBuyIAP handler.
 */
public final class BuyClickListener extends b_2 {
    public final IapYearActivity activity;

    public BuyClickListener(IapYearActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(View p0) {
        this.activity.onBuyIAP();
    }
}
