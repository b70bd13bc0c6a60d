/*
 * Finds the delete-pages dialog's OK and Cancel buttons, throwing if either id is missing. Each
 * gets a debouncing listener that calls DialogDeletePages.onClick, where the button id decides
 * between deleting and just dismissing. Both buttons are kept in final fields.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class DialogDeletePages_ViewBinding implements Unbinder {

    @UiThread
    public DialogDeletePages_ViewBinding(DialogDeletePages target, View source) {
        View view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        this.okButton = view;
        view.setOnClickListener(new DialogDeletePagesOkListener(target));
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        this.cancelButton = view;
        view.setOnClickListener(new DialogDeletePagesCancelListener(target));
    }

    public final View okButton;

    public final View cancelButton;

    @Override
    public void unbind() {
    }
}
