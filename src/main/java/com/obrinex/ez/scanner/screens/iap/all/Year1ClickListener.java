/*
 * Bound to package_year_1; forwards each debounced click, with the tapped view, to
 * NewInAppPurchaseActivity.onClick, the handler shared by all package views.
 */
package com.obrinex.ez.scanner.screens.iap.all;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Year1ClickListener extends DebouncingOnClickListener {
    public final NewInAppPurchaseActivity activity;

    public Year1ClickListener(NewInAppPurchaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
