/*
 * Looks up the required animation_view under rootView through ButterKnife's Utils and casts it to
 * LottieAnimationView; the field label goes into the error raised when the view is absent, and
 * unbind() has an empty body.
 */
package com.obrinex.ez.scanner.screens.camera;

import android.view.View;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.Utils;

public class CameraHintDialog_ViewBinding implements Unbinder {

    public CameraHintDialog_ViewBinding(CameraHintDialog cameraHintDialog, View rootView) {
        LottieAnimationView animationView = Utils.castView(Utils.findRequiredView(rootView, R.id.animation_view, "field 'animationView'"), R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
