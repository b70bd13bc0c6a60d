/*
 * Routes debounced clicks on package_month_2 to NewInAppPurchaseActivity.onClick, passing the
 * view, so that one method receives clicks from every package.
 */
package com.obrinex.ez.scanner.screens.iap.all;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Month2ClickListener extends DebouncingOnClickListener {
    public final NewInAppPurchaseActivity activity;

    public Month2ClickListener(NewInAppPurchaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
