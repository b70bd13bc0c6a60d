package com.obrinex.ez.scanner.screens.document.preview;

import android.view.View;
import android.widget.EditText;

import session.ShareEvent;

/** The rename dialog's OK: a non-empty name closes the dialog and goes on with it to the screen. */
public final class RenameConfirmClickListener implements View.OnClickListener {
    public final PreviewPdfActivity activity;
    public final EditText edtName;

    public RenameConfirmClickListener(PreviewPdfActivity activity, EditText edtName) {
        this.activity = activity;
        this.edtName = edtName;
    }

    @Override
    public void onClick(View view) {
        String name = edtName.getText().toString().trim();
        if (name.isEmpty()) return;
        activity.getRenameDialog().dismiss();
        activity.onRenameConfirmed(new ShareEvent(name));
    }
}
