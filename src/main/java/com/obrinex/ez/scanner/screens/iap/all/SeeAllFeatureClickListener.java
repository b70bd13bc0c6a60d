/*
 * Attached to tv_see_all_feature. After ButterKnife's debounce, doClick calls the same activity
 * onClick used by the package and start views.
 */
package com.obrinex.ez.scanner.screens.iap.all;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SeeAllFeatureClickListener extends DebouncingOnClickListener {
    public final NewInAppPurchaseActivity activity;

    public SeeAllFeatureClickListener(NewInAppPurchaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
