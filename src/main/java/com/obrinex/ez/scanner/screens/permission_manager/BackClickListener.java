/*
 * Forwards taps on the permission screen's back button to PermissionManagerActivity.onClick, the
 * same handler every button on that screen uses, after ButterKnife's click debouncing.
 */
package com.obrinex.ez.scanner.screens.permission_manager;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
    public final PermissionManagerActivity activity;

    public BackClickListener(PermissionManagerActivity activity) {
        this.activity = activity;
    }

    @Override public final void doClick(View view) {
        activity.onClick(view);
    }
}
