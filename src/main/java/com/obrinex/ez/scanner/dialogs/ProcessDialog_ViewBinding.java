/*
 * Finds txt_process in the dialog layout and assigns it to ProcessDialog.txtProcess. Binding fails
 * if the view is missing or isn't a TextView. unbind leaves the field set.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class ProcessDialog_ViewBinding implements Unbinder {
    public ProcessDialog_ViewBinding(ProcessDialog processDialog, View view) {
        processDialog.txtProcess = Utils.castView(Utils.findRequiredView(view, R.id.txt_process, "field 'txtProcess'"), R.id.txt_process, "field 'txtProcess'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
