/*
 * Binds the dialog's three views by id and gives the cancel button a debounced listener that calls
 * onCancel. Because Utils.findRequiredView is used, a missing id fails here rather than leaving a
 * null field.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs.documents;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class DialogListDocument_ViewBinding implements Unbinder {
    @UiThread
    public DialogListDocument_ViewBinding(DialogListDocument dialogListDocument, View view) {
        // castView checks the found view's type and names the field in its error if the type does
        // not match.
        dialogListDocument.rcvDocument = Utils.castView(Utils.findRequiredView(view, R.id.rcv_document, "field 'rcvDocument'"), R.id.rcv_document, "field 'rcvDocument'", RecyclerView.class);
        dialogListDocument.txtTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'", TextView.class);
        dialogListDocument.txtAlert = Utils.castView(Utils.findRequiredView(view, R.id.txt_alert, "field 'txtAlert'"), R.id.txt_alert, "field 'txtAlert'", TextView.class);
        View cancelView = Utils.findRequiredView(view, R.id.btn_cancel, "method 'onCancel'");
        // The cancel button has no dialog field; it is kept only here, and only its listener is
        // set.
        cancelButton = cancelView;
        cancelView.setOnClickListener(new CancelClickListener(dialogListDocument));
    }

    public final View cancelButton;

    @Override
    public void unbind() {
    }
}
