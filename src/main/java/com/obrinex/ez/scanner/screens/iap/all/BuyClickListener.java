/*
 * Passes debounced clicks from the buy button to InAppPurchaseActivity.onClick with the clicked
 * view, so the activity can tell which control fired.
 */
package com.obrinex.ez.scanner.screens.iap.all;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BuyClickListener extends DebouncingOnClickListener {
    public BuyClickListener(InAppPurchaseActivity self) {
        activity = self;
    }

    public final InAppPurchaseActivity activity;

    @Override
    public final void doClick(View view) {

        activity.onClick(view);
    }
}
