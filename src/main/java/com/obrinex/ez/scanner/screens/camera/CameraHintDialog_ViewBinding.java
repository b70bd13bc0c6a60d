package com.obrinex.ez.scanner.screens.camera;

import android.view.View;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import u5.d_2;

public class CameraHintDialog_ViewBinding implements Unbinder {

    /**
     * Looks up animation_view under rootView and expects a LottieAnimationView there.
     */
    public CameraHintDialog_ViewBinding(CameraHintDialog cameraHintDialog, View rootView) {
        LottieAnimationView animationView = d_2.b(d_2.c(rootView, R.id.animation_view, "field 'animationView'"), R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
        throw null;
    }
}
