/*
 * Shows a permission prompt that the user can't dismiss by back press or an outside tap, then
 * reports the user's answer to a PermissionCallback. onStart picks the artwork and texts from
 * permissionName, and show logs a display event. onClick logs which button was tapped, dismisses
 * the dialog and then calls exactly one callback method: onCancel, onRequestPermission or
 * onOpenAppSettings. Views and both button listeners are wired by PermissionDialog_ViewBinding.
 */
package com.obrinex.ez.scanner.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import base.BaseDialog;


import permission.PermissionCallback;

import analytics.AnalyticsTracker;

@SuppressLint("NonConstantResourceId")
public class PermissionDialog extends BaseDialog {
    public final AnalyticsTracker analytics = AnalyticsTracker.INSTANCE;
    /**
     * Must be set before either button is tapped, because onClick calls it without a null check.
     */
    public PermissionCallback callback;
    /**
     * Decides what the allow button does: false asks for the permission again, true sends the user
     * to the app settings.
     */
    public boolean permissionDenied = false;
    @BindView
    TextView txtAllow;
    @BindView
    TextView txtContent1;
    @BindView
    TextView txtContent2;
    /**
     * Is sent with every analytics event and chooses the content in onStart. Only the exact camera
     * permission string gets the camera content; any other value, including the default storage
     * permission, gets the storage content.
     */
    public String permissionName = "android.permission.WRITE_EXTERNAL_STORAGE";
    @BindView
    ImageView imagePermission;
    @BindView
    TextView txtTitle;

    public PermissionDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background, so only the layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Uses MATCH_PARENT (-1) for the width and WRAP_CONTENT (-2) for the height: full
            // screen width, with the height fitting the content.
            window.setLayout(-1, -2);
        }
        // Blocks back press and outside taps, so the dialog closes only through its allow and
        // cancel controls.
        setCancelable(false);
    }

    public final void attachPresenter() {
    }

    public final void detachPresenter() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_permission;
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        String permissionName;
        // Both bound controls share this method; any other view id falls through both branches and
        // does nothing.
        if (id == R.id.imgCancel) {
            permissionName = this.permissionName;
            AnalyticsTracker.trackEvent("PermissionDlg_Cancel_Clicked", "permission_name", permissionName);
            // Dismisses the dialog before the callback runs, in both branches.
            dismiss();
            callback.onCancel();
        } else if (id == R.id.txt_allow) {
            permissionName = this.permissionName;
            AnalyticsTracker.trackEvent("PermissionDlg_Allow_Clicked", "permission_name", permissionName);
            dismiss();
            // For example, on the first request permissionDenied is false and the system request
            // is made; once it is set true, the same tap opens app settings instead.
            if (!permissionDenied) {
                callback.onRequestPermission();
            } else {
                callback.onOpenAppSettings();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The camera branch returns early, so the storage content below is applied only when the
        // name is anything else.
        if (permissionName.equals("android.permission.CAMERA")) {
            Glide.with(getContext()).load(R.drawable.permission_camera).into(imagePermission);
            txtContent1.setText(R.string.permission_content_camera);
            txtContent2.setText(R.string.permission_policy_camera);
            return;
        }
        Glide.with(getContext()).load(R.drawable.permission_image).into(imagePermission);
        txtContent1.setText(R.string.permission_content_storage);
        txtContent2.setText(R.string.permission_policy_camera);
    }

    @Override
    public final void show() {
        super.show();
        String permissionName = this.permissionName;
        // Logged after super.show, so the event is recorded each time the dialog is shown, with
        // the current permission name.
        AnalyticsTracker.trackEvent("PermissionDlg_Show", "permission_name", permissionName);
    }
}
