/*
 * A yes/no confirmation dialog that reports an OK or cancel tap to an AskListener and then closes.
 * Callers set listener, and may set the question, description or OK text, after construction. The
 * text setters write into views that AskDialog_ViewBinding fills in. Showing the dialog and each
 * button tap are logged as delete-dialog analytics events.
 */
package com.obrinex.ez.scanner.screens.main.dialogs.ask;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import base.BaseDialog;

import analytics.AnalyticsTracker;


public class AskDialog extends BaseDialog {

    @BindView
    TextView txt_cancel;

    @BindView
    TextView txt_ok;

    @BindView
    TextView txtQuestion;

    @BindView
    TextView txtDescription;

    /**
     * Must be set before a button is tapped, because onClick calls it without a null check.
     */
    public AskListener listener;

    public int mode = 1;

    public AskDialog(Activity context) {
        super(context);
        final Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window is full width and as tall
            // as its content. The transparent background set above lets the layout's own shape
            // show.
            window.setLayout(-1, -2);
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_ask;
    }

    public final void onRelease() {

    }


    public final void initView() {

    }

    public final void setQuestion(String strQuestion) {
        txtQuestion.setText(strQuestion);
    }

    public final void setDescription(String strDes) {
        txtDescription.setText(strDes);
    }

    public final void setOkText(String strText) {
        txt_ok.setText(strText);
    }

    public final TextView getTxt_ok() {
        return txt_ok;
    }

    public interface AskListener {
        void onConfirm();

        void onCancel3();

    }

    @Override
    public final void show() {
        AnalyticsTracker.logEvent("Doc_DeleteDlg_Show");
        super.show();
    }

    /**
     * Cancel and OK each notify the listener before the shared dismiss. A tap on any other view
     * only dismisses.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel:
                AnalyticsTracker.logEvent("Doc_DeleteDlg_No_Clicked");
                listener.onCancel3();
                break;
            case R.id.txt_ok:
                AnalyticsTracker.logEvent("Doc_DeleteDlg_Yes_Clicked");
                listener.onConfirm();
                break;
            default:
                break;
        }
        dismiss();
    }

    /**
     * Picks the plural wording only for more than one item. A count of 2 gives confirm_delete,
     * while 1, 0 or a negative count gives delete_this_doc_question.
     */
    public final void setQuestionForCount(int count) {
        if (count > 1) {
            txtQuestion.setText(getContext().getString(R.string.confirm_delete));
        } else {
            txtQuestion.setText(getContext().getString(R.string.delete_this_doc_question));
        }
    }
}
