/*
 * Forwards taps on the allow-consent text to PermissionManagerActivity.onClick. The ButterKnife
 * debouncing base class drops repeat taps that arrive before the next main-thread pass.
 */
package com.obrinex.ez.scanner.screens.permission_manager;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ConsentClickListener extends DebouncingOnClickListener {
    public final PermissionManagerActivity activity;

    public ConsentClickListener(PermissionManagerActivity activity) {
        this.activity = activity;
    }

    @Override public final void doClick(View view) {
        activity.onClick(view);
    }
}
