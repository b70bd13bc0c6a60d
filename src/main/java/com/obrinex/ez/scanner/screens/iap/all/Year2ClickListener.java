/*
 * Forwards debounced clicks on package_year_2 to the activity's onClick; the activity is held in a
 * final field set once by the constructor.
 */
package com.obrinex.ez.scanner.screens.iap.all;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Year2ClickListener extends DebouncingOnClickListener {
    public final NewInAppPurchaseActivity activity;

    public Year2ClickListener(NewInAppPurchaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
