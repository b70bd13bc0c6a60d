/*
 * Shows a full-width dialog with a transparent window, laid out from dialog_restore, that closes
 * when its done control is tapped. It never calls setCancelable, unlike PermissionDialog and
 * ProcessDialog, so it keeps whatever cancel behaviour the base dialog has.
 */
package com.obrinex.ez.scanner.dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import base.BaseDialog;

public class RestoreDialog extends BaseDialog {
    public RestoreDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_restore;
    }

    /**
     * Tells that the purchase was restored; done closes it.
     */
    @OnClick
    public void onClick(View view) {
        dismiss();
    }
}
