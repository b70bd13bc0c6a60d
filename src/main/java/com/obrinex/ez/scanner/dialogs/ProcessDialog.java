/*
 * Shows a progress dialog whose message is changed through setProcessText. The dialog can't be
 * dismissed by back press or an outside tap. Its window is sized to the screen width minus a
 * _30sdp margin on each side.
 */
package com.obrinex.ez.scanner.dialogs;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import base.BaseDialog;


public class ProcessDialog extends BaseDialog {
    @BindView
    TextView txtProcess;

    public ProcessDialog(Activity activity) {
        super(activity);
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen._30sdp);
        int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Width is the screen width minus twice _30sdp, and height wraps the content. For
            // example, a 1080 px screen with _30sdp of 90 px gives 1080 − 180 = 900 px.
            window.setLayout(widthPixels - dimensionPixelSize * 2, -2);
        }
        setCancelable(false);
    }

    public final void attachPresenter() {
    }

    public final void detachPresenter() {
    }

    public final void setProcessText(String str) {
        // txtProcess is null until ProcessDialog_ViewBinding has assigned it, so this must be
        // called only after the views are bound.
        this.txtProcess.setText(str);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_process;
    }
}
