/*
 * Shows a non-cancelable permission prompt whose only bound action is the allow button. The caller
 * sets callback, and optionally fromSettings and permissionName, before the user taps allow.
 * onClick logs the permission name, dismisses, and then asks the callback to request the
 * permission, or to open the app settings when fromSettings is true.
 */
package com.obrinex.ez.scanner.dialogs;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import base.BaseDialog;

import analytics.AnalyticsTracker;

import permission.PermissionCallback;


public class PermissionCameraDialog extends BaseDialog {
    @BindView
    TextView txtTitle;
    /**
     * Must be set before allow is tapped, because onClick calls it without a null check.
     */
    public PermissionCallback callback;
    public boolean fromSettings = false;
    public final AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
    public final void onPrepare() {

    }

    public PermissionCameraDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
        }
        // Back presses and outside taps do not close the dialog.
        this.setCancelable(false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_permission_camera;
    }

    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.txt_allow) {
            AnalyticsTracker.logEventWithParam("PermissionDlg_Allow_Clicked", "permission_name", permissionName);
            dismiss();
            if (!fromSettings) {
                callback.onRequestPermission();
            } else {
                callback.onOpenAppSettings();
            }
        }
    }
    /**
     * Although declared after onClick, this field is set like any field initializer, before the
     * constructor body runs, so the default is in place for show and onClick.
     */
    public String permissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void onRelease() {

    }

    @Override
    public final void show() {
        super.show();
        AnalyticsTracker.logEventWithParam("CameraPermissionDlg_Show", "permission_name", permissionName);
    }
}
