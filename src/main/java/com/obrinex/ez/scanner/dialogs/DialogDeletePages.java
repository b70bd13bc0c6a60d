/*
 * Confirmation dialog for deleting pages, shown at full width over a transparent background with a
 * height that fits its content. The creating activity serves as the listener. A cancel or OK click
 * first tells it the choice and then closes the dialog.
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


public class DialogDeletePages extends BaseDialog {
    public final DeletePagesListener listener;

    public DialogDeletePages(Activity activity) {
        super(activity);
        // Constructing the dialog throws ClassCastException unless the activity implements
        // DeletePagesListener.
        this.listener = (DeletePagesListener) activity;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_delete_pages;
    }

    public final void initListeners() {
    }

    @Override
    public final void initViews() {

    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            // The callback runs before dismiss(), so the listener executes while the dialog is
            // still showing.
            listener.onCancel();
            dismiss();
        } else if (id == R.id.btn_ok) {
            listener.onConfirm();
            dismiss();
        }
    }

    public interface DeletePagesListener {
        void onCancel();

        void onConfirm();
    }
}
