/*
 * Shows a two-button rating prompt in a transparent window sized to its content, and reports the
 * user's choice to the hosting activity through RateDialogListener. RateDialog_ViewBinding
 * connects both buttons to onClick.
 */
package com.obrinex.ez.scanner.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import base.BaseDialog;

import java.util.Objects;

public class RateDialog extends BaseDialog {
    public RateDialogListener listener;

    public RateDialog(Activity activity) {
        super(activity);
        // The cast throws ClassCastException during construction if the activity does not
        // implement RateDialogListener.
        listener = (RateDialog.RateDialogListener) activity;

        // set background transparent
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(LayoutParams.WRAP_CONTENT,  LayoutParams.WRAP_CONTENT);
            window.getAttributes().windowAnimations = R.style.DialogAnimationInOut;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rate_new;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @OnClick
    public void onClick(View view) {
        // Either button dismisses the dialog first and then notifies the listener. Clicks on any
        // other view id fall through and do nothing.
        switch (view.getId()) {
            case R.id.txt_cancel:
                dismiss();
                listener.onCancel();
                break;
            case R.id.txt_rate:
                dismiss();
                listener.onRate();
                break;
        }
    }

    public interface RateDialogListener {
        void onRate();

        void onCancel();
    }
}
