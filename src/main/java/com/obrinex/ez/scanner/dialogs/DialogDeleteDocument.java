/*
 * Confirmation dialog for deleting a document, shown at full width with a transparent background
 * and a height that fits its content. The hosting activity serves as the listener. A cancel or OK
 * click closes the dialog and then reports the choice to that activity.
 */
package com.obrinex.ez.scanner.dialogs;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import base.BaseDialog;


public class DialogDeleteDocument extends BaseDialog {

    public interface DeleteDocumentListener {
        void onDeleteCancelled();
        void onDeleteConfirmed();
    }

    public final DeleteDocumentListener listener;

    public DialogDeleteDocument(Activity activity) {
        super(activity);
        // The activity must implement DeleteDocumentListener, or this cast throws
        // ClassCastException while the dialog is being constructed.
        this.listener = (DeleteDocumentListener) activity;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_delete_document;
    }


    @Override
    public final void initViews() {
    }

    public final void initListeners() {
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            // The dialog is dismissed before the callback runs, so the listener sees it already
            // closed.
            dismiss();
            listener.onDeleteCancelled();
        } else if (id == R.id.btn_ok) {
            dismiss();
            listener.onDeleteConfirmed();
        }
    }
}
