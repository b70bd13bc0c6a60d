/*
 * ShareDialog_ViewBinding sets this on btn_send_email; a passes the view to ShareDialog.onClick,
 * which matches it to the send-email case.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import d.b_2;

public final class SendEmailClickListener extends b_2 {
    public final ShareDialog dialog;

    public SendEmailClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(View view) {
        this.dialog.onClick(view);
    }
}
