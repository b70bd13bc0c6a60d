/*
 * Passes debounced clicks on to NewInAppPurchaseActivity.onClick along with the clicked view; the
 * debouncing base class drops rapid repeat clicks.
 */
package com.obrinex.ez.scanner.screens.iap.all;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    public CloseClickListener(NewInAppPurchaseActivity self) {
        activity = self;
    }

    public final NewInAppPurchaseActivity activity;

    @Override
    public final void doClick(View view) {

        activity.onClick(view);
    }
}
