/*
 * Assigns SplashActivity's four layout views (progress indicator, loading container, Lottie
 * animation and root) by id from the given root view, checking each view's class. It must run
 * after setContentView. A missing id or a wrong view type throws IllegalStateException naming the
 * field.
 */
package com.obrinex.ez.scanner.screens.splash;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.ezscanner.scannertoscanpdf.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {

    public SplashActivity_ViewBinding(SplashActivity splashActivity, View view) {

        // The fields are written directly, so they must keep at least package access in
        // SplashActivity.
        splashActivity.seekbar = Utils.castView(Utils.findRequiredView(view, R.id.seekbar, "field 'seekbar'"), R.id.seekbar, "field 'seekbar'", LinearProgressIndicator.class);
        splashActivity.layoutLoading = Utils.castView(Utils.findRequiredView(view, R.id.layoutLoading, "field 'layoutLoading'"), R.id.layoutLoading, "field 'layoutLoading'", LinearLayout.class);
        splashActivity.animationView = Utils.castView(Utils.findRequiredView(view, R.id.animation_view, "field 'animationView'"), R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
        splashActivity.root = Utils.castView(Utils.findRequiredView(view, R.id.root, "field 'root'"), R.id.root, "field 'root'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
    }
}
