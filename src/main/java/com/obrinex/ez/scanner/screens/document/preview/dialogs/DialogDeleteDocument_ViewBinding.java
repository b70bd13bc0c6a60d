package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.obrinex.ezscanner.scannertoscanpdf.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Binds the delete-document dialog's title and routes both buttons to its single onClick.
 */
public class DialogDeleteDocument_ViewBinding implements Unbinder {

    @UiThread
    public DialogDeleteDocument_ViewBinding(DialogDeleteDocument target, View source) {
        // The title id is resolved through the imported R class, and the buttons through the
        // app's R written out.
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        // The buttons get no field on the dialog, only a click listener.
        View view = Utils.findRequiredView(source, com.obrinex.ezscanner.scannertoscanpdf.R.id.btn_ok, "method 'onClick'");
        this.okButton = view;
        view.setOnClickListener(new DialogDeleteDocumentOkListener(target));
        view = Utils.findRequiredView(source, com.obrinex.ezscanner.scannertoscanpdf.R.id.btn_cancel, "method 'onClick'");
        this.cancelButton = view;
        view.setOnClickListener(new DialogDeleteDocumentCancelListener(target));
    }

    public final View okButton;

    public final View cancelButton;

    @Override
    public void unbind() {
    }
}
