package com.obrinex.ez.scanner.screens.success;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import successscreen.IdCardSideLoaded;

/** The ID card's back decoded from its original image: shown on the back view, one side counted. */
public final class BackBitmapTarget extends CustomTarget<Bitmap> {
    public final SuccessActivity activity;

    public BackBitmapTarget(SuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        activity.imgBackPage.setImageBitmap(resource);
        IdCardSideLoaded.onSideShown(activity);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
