package com.obrinex.ez.scanner.dialogs;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import base.BaseDialog;

/**
 * Warns that the page holds a signature before it is edited. OK goes on through onNoticeConfirmed,
 * cancel through onNoticeDismissed; the host activity is the listener. isDismissible false keeps back
 * and outside taps from closing it.
 */
public class NoticeDialog extends BaseDialog {
    public final Listener listener;
    public boolean isDismissible = true;
    /** The page holds a signature (the page preview sets it before it shows the notice). */
    public boolean hasSignature;

    public NoticeDialog(Activity activity) {
        super(activity);
        listener = (Listener) activity;
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_notice;
    }

    @Override
    public final void show() {
        setCancelable(isDismissible);
        super.show();
    }

    @OnClick
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.txt_ok) {
            listener.onNoticeConfirmed();
        } else {
            listener.onNoticeDismissed();
        }
    }

    public interface Listener {
        void onNoticeConfirmed();

        void onNoticeDismissed();
    }
}
