/*
 * Shows a dialog that offers to open the app settings or to cancel, and logs an analytics event
 * when it is shown and when either button is tapped. The host Activity must implement Callback,
 * because the constructor casts it. Taps arrive from the view-binding class in onClick, which logs
 * the button's event, calls the matching Callback method and then dismisses.
 */
package com.obrinex.ez.scanner.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import base.BaseDialog;

import analytics.AnalyticsTracker;

import analytics.AnalyticsEvent;


public class AskSettingDialog extends BaseDialog {

    public final AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
    public final Callback listener;
    public final String activityName;

    public final void onPrepare() {

    }

    public AskSettingDialog(Activity activity) {
        super(activity);
        // Casting here means a host that does not implement Callback fails with ClassCastException
        // when the dialog is built, not later when a button is tapped.
        listener = (Callback) activity;
        activityName = activity.getClass().getSimpleName();
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics outMetrics = getContext().getResources().getDisplayMetrics();
            // Width is 92% of the screen: on a 1080 px wide screen, 1080 * 4.6 / 5 = 993.6, which
            // truncates to 993.
            int width = (int) (outMetrics.widthPixels * 4.6f / 5);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(R.drawable.bg_round_white_10dp);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_ask_setting;
    }

    @OnClick
    public void onClick(View view) {
        if (view.getId() == R.id.txt_cancel) {
            tracker.logEvent(new AnalyticsEvent("StoragePermissionDlg_Close_Clicked", new Bundle()));
            if (listener != null) listener.onCancelled();
        } else if (view.getId() == R.id.txt_setting) {
            tracker.logEvent(new AnalyticsEvent("StoragePermissionDlg_Allow_Clicked", new Bundle()));
            if (listener != null) listener.onOpenSettings();
        }
        // Dismiss runs after the callback, whichever view was clicked.
        dismiss();
    }

    public final void onRelease() {

    }

    public interface Callback {
        void onOpenSettings();

        void onCancelled();
    }

    @Override
    public final void show() {
        super.show();
        Bundle bundle = new Bundle();
        bundle.putString("Activity", activityName);
        AnalyticsTracker.logBundleEvent(bundle, "StoragePermissionDlg_Show");
    }
}
