/*
 * Listener with two roles, chosen by the caller. As a failure listener it logs the upload error
 * and passes SyncResults.failure(e) to a Function1 target. As a window-insets listener it hands
 * the status-bar top and the navigation-bar bottom to an InsetsListener target.
 */
package com.obrinex.ez.scanner.billingclient;

import android.util.Log;
import android.view.View;

import app.base2.BaseBillingActivity;
import app.base2.InsetsListener;

import com.google.android.gms.tasks.OnFailureListener;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.drive.sync.SyncResults;
import kotlin.jvm.functions.Function1;

public final class SetupBillingListener implements OnApplyWindowInsetsListener, OnFailureListener {
    public final Object target;

    @Override
    public void onFailure(Exception e) {
        Function1<Object, ?> callback = (Function1<Object, ?>) target;
        Log.d("AppLog", "uploadOrUpdateFiles: Upload failed: " + e.getMessage(), e);
        // The failure is wrapped and handed to the callback instead of being thrown.
        callback.invoke(SyncResults.failure(e));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InsetsListener listener = (InsetsListener) target;
        // Top comes from the status bars and bottom from the navigation bars, with no API-level branch.
        int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
        int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        listener.applyInsets(top, bottom);
        // Returning CONSUMED keeps these insets from being passed on to child views, so
        // applyInsets must account for all of the spacing.
        return WindowInsetsCompat.CONSUMED;
    }

    public SetupBillingListener(Object target) {
        this.target = target;
    }

    /**
     * Stores the listener as the target, which serves the insets role.
     */
    public SetupBillingListener(BaseBillingActivity activity, InsetsListener listener) {
        this.target = listener;
    }
}
