/*
 * Binds ShareDialog to its layout. The constructor fills rcvApp from rcv_app and gives each of the
 * three buttons a listener object that forwards to ShareDialog.onClick. It must run before
 * loadShareApps touches rcvApp, and unbind removes the three listeners.
 */
package com.obrinex.ez.scanner.screens.document.preview.dialogs;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import d.d_2;

public class ShareDialog_ViewBinding implements Unbinder {
    public final View saveView;
    public final View sendEmailView;
    public final View saveImageView;

    @UiThread
    public ShareDialog_ViewBinding(ShareDialog dialog, View view) {
        dialog.rcvApp = d_2.b(d_2.c(view, R.id.rcv_app, "field 'rcvApp'"), R.id.rcv_app, "field 'rcvApp'", RecyclerView.class);
        saveView = d_2.c(view, R.id.btn_save, "method 'onClick'");
        saveView.setOnClickListener(new SaveClickListener(dialog));
        sendEmailView = d_2.c(view, R.id.btn_send_email, "method 'onClick'");
        sendEmailView.setOnClickListener(new SendEmailClickListener(dialog));
        saveImageView = d_2.c(view, R.id.btn_save_image, "method 'onClick'");
        saveImageView.setOnClickListener(new SaveImageClickListener(dialog));
    }

    @Override
    public void unbind() {
        // Clearing the listeners drops their references to the dialog, so later taps on these
        // views no longer reach onClick.
        saveView.setOnClickListener(null);
        sendEmailView.setOnClickListener(null);
        saveImageView.setOnClickListener(null);
    }

}
