package com.obrinex.ez.scanner.screens.iap.all;

import android.view.View;

import d.b_2;

/**
 * Listener for tv_see_all_feature. It passes the click and its view to the shared onClick.
 */
public final class SeeAllFeatureClickListener extends b_2 {
    public final NewInAppPurchaseActivity activity;

    public SeeAllFeatureClickListener(NewInAppPurchaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClick(view);
    }
}
