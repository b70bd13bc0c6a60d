package com.obrinex.ez.scanner.screens.iap.all;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder that passes the close icon to the shared onClick handler.
 */
public final class CloseClickListener extends DebouncingOnClickListener {
    public CloseClickListener(InAppPurchaseActivity self) {
        activity = self;
    }

    public final InAppPurchaseActivity activity;

    /** The older purchase screen's close icon comes through here too (its binding builds this). */
    public CloseClickListener(NewInAppPurchaseActivity self) {
        activity = null;
        oldScreen = self;
    }

    public NewInAppPurchaseActivity oldScreen;

    @Override
    public final void doClick(View view) {
        if (oldScreen != null) {
            oldScreen.onClick(view);
            return;
        }

        activity.onClick(view);
    }
}
