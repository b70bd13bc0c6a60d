/*
 * A yes/no delete confirmation dialog whose question text changes with how many items are
 * involved. The owner must set listener before a click arrives. The OK view calls onConfirm and
 * the Cancel view calls onCancel on it, and the dialog then dismisses itself. onShow and onHide do
 * no work.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.delete;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;


import base.BaseDialog;

public class DeleteDialog extends BaseDialog {
    /**
     * Receives the user's choice, with one method called for each OK or Cancel click.
     */
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    @BindView(R.id.txt_question)
    TextView txtQuestion;

    public Listener listener;

    public DeleteDialog(@NonNull Activity context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//Controlling width and height.
        }
    }

    public final void onShow() {
    }

    public final void onHide() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_delete;
    }

    /**
     * Any count above one picks the plural confirm_delete text. A count of one, zero or less falls
     * to delete_this_doc_question, so 3 shows the first text and 1 shows the second.
     */
    public final void updateQuestion(int itemCount) {
        if (itemCount > 1) {
            txtQuestion.setText(getContext().getString(R.string.confirm_delete));
        } else {
            txtQuestion.setText(getContext().getString(R.string.delete_this_doc_question));
        }
    }

    /**
     * Replaces the text outright, overriding whatever updateQuestion chose.
     */
    public final void setQuestion(String question) {
        txtQuestion.setText(question);
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_ok:
                listener.onConfirm();
                break;
            case R.id.txt_cancel:
                listener.onCancel();
                break;
        }
        // A click with any other id skips the listener but still closes the dialog.
        dismiss();
    }
}
