package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

/**
 * Attaches a listener to txt_done that forwards the tap to the dialog.
 */
public class RestoreDialog_ViewBinding implements Unbinder {
    public final View doneView;

    public RestoreDialog_ViewBinding(RestoreDialog restoreDialog, View view) {
        doneView = Utils.findRequiredView(view, R.id.txt_done, "method 'onClick'");
        doneView.setOnClickListener(new RestoreDoneClickListener(restoreDialog));
    }

    @Override
    public void unbind() {
    }
}
