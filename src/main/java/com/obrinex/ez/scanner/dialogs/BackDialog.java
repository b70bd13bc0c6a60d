package com.obrinex.ez.scanner.dialogs;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import base.BaseDialog;

/**
 * Asks before leaving a screen whose work is not saved: OK (quit) reaches the host through onIgnored,
 * cancel through onCanceled. The context is the host, which implements Listener.
 */
public class BackDialog extends BaseDialog {
    TextView txtContent;
    public final Listener listener;

    public BackDialog(Context context) {
        super(context);
        listener = (Listener) context;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_back;
    }

    @OnClick
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.txt_ok) {
            listener.onIgnored();
        } else {
            listener.onCanceled();
        }
    }

    public interface Listener {
        void onIgnored();

        void onCanceled();
    }
}
