/*
 * Relays a tap on PermissionDialog's imgCancel view to the dialog's shared onClick, which branches
 * on the view id. Because the listener debounces, a quick double tap is delivered only once.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PermissionCancelClickListener extends DebouncingOnClickListener {
    public final PermissionDialog dialog;

    public PermissionCancelClickListener(PermissionDialog permissionDialog) {
        this.dialog = permissionDialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onClick(view);
    }
}
