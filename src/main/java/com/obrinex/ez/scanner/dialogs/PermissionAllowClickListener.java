/*
 * Relays a tap on PermissionDialog's allow text to the dialog's shared onClick, which picks the
 * action by the view id. As a ButterKnife debouncing listener, it ignores repeat taps that arrive
 * while a click is still being handled.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PermissionAllowClickListener extends DebouncingOnClickListener {
    public final PermissionDialog dialog;

    public PermissionAllowClickListener(PermissionDialog permissionDialog) {
        this.dialog = permissionDialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onClick(view);
    }
}
