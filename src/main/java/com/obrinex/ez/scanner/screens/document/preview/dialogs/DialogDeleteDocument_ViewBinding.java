/*
 * Fills the delete-document dialog's title field and attaches OK and Cancel listeners, using the
 * lookups of d_2. Both listeners call the dialog's onClick, which branches on the button. The
 * buttons are kept so unbind can reach them later.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

import d.d_2;

public class DialogDeleteDocument_ViewBinding implements Unbinder {

    @UiThread
    public DialogDeleteDocument_ViewBinding(DialogDeleteDocument target, View source) {
        target.title = d_2.b(d_2.c(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        View view = d_2.c(source, com.obrinex.ezscanner.scannertoscanpdf.R.id.btn_ok, "method 'onClick'");
        this.okButton = view;
        view.setOnClickListener(new DialogDeleteDocumentOkListener(target));
        view = d_2.c(source, com.obrinex.ezscanner.scannertoscanpdf.R.id.btn_cancel, "method 'onClick'");
        this.cancelButton = view;
        view.setOnClickListener(new DialogDeleteDocumentCancelListener(target));
    }

    public final View okButton;

    public final View cancelButton;

    @Override
    public void unbind() {
        // Clearing both listeners means taps after unbinding no longer reach the dialog, and the
        // buttons drop their reference to it.
        okButton.setOnClickListener(null);
        cancelButton.setOnClickListener(null);
    }
}
