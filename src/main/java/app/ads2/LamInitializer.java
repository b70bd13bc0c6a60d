/*
 * One stateless class that serves five unrelated callbacks: a status-code check, a minimum-SDK
 * extractor, a component factory, a window-insets listener and a failure handler for document
 * deletion. No fields are shared, so each method can be called alone and in any order.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import components.Component;
import components.ComponentContainer;

import graphicscompat.EdgeInsets;

import intrinsics.Intrinsics;

import reporting.CrashReporter;

import versioning.LibraryVersion;

import viewcompat.InsetsListener;
import viewcompat.WindowInsetsState;

public final class LamInitializer implements InsetsListener, LibraryVersion.Extractor, Component, OnFailureListener {
    // Accepts only the codes 1 to 4.
    public static int toValidStatusCode(int i) {
        // An accepted code is returned unchanged. For example, 3 fails the first two tests and
        // returns 3, while 0 or 5 reaches throw null and raises a NullPointerException.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        return 4;
                    }
                    throw null;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }

    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices and a missing
        // ApplicationInfo both give an empty string instead of a number.
        return (applicationInfo == null || Build.VERSION.SDK_INT < 24) ? "" : String.valueOf(applicationInfo.minSdkVersion);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return ExecutorsRegistrar.c.get();
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState windowInsets) {
        Intrinsics.checkNotNullParameter(view, "v");
        EdgeInsets insets = windowInsets.impl.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        // The inset sizes replace the padding on all four sides. The same insets object is
        // returned, so it is passed on unchanged.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsets;
    }

    @Override
    public void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The exception is logged and recorded for crash reporting, and it is never rethrown.
        Log.e("LAM", "Document deletion failed: " + exception.getMessage(), exception);
        CrashReporter.getInstance().recordException(exception);
    }
}
