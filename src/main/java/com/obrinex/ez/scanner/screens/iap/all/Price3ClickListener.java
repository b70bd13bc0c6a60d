/*
 * Sends debounced clicks from the third price tile to InAppPurchaseActivity.onClick, passing the
 * view so the tile can be identified.
 */
package com.obrinex.ez.scanner.screens.iap.all;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Price3ClickListener extends DebouncingOnClickListener {
    public Price3ClickListener(InAppPurchaseActivity self) {
        activity = self;
    }

    public final InAppPurchaseActivity activity;

    @Override
    public final void doClick(View view) {

        activity.onClick(view);
    }
}
