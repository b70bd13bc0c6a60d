package com.obrinex.ez.scanner.screens.idcard;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/** Counts the front page as shown once its processed copy is up or its load has failed. */
public class FrontPageLoadListener implements RequestListener<Drawable> {
    public final IdCardActivity activity;
    public final File file;

    public FrontPageLoadListener(IdCardActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    /** One more page is shown; with both up, the loading view goes. */
    public static void onPageShown(IdCardActivity activity) {
        IdCardActivity.incrementLoadedCount(activity);
        if (activity.counter == 2) {
            activity.runDelayedAction();
        }
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        onPageShown(activity);
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        onPageShown(activity);
        return false;
    }
}
