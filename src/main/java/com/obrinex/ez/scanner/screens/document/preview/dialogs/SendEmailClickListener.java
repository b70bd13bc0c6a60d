package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes the send-email button's click to ShareDialog.onClick, handled there as btn_send_email.
 */
public final class SendEmailClickListener extends DebouncingOnClickListener {
    public final ShareDialog dialog;

    public SendEmailClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onClick(view);
    }
}
