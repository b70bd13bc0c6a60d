package com.obrinex.ez.scanner.about;

import android.view.View;

import binding.BaseClickListener;

/**
 * An implementation of {@link BaseClickListener} for just this {@link AboutUsUsActivity}
 * to call back to methods in the activity class.
 */
public final class AboutUsUsActivity_ViewBinding$BackClickListener extends BaseClickListener {
    public final AboutUsUsActivity activity;

    public AboutUsUsActivity_ViewBinding$BackClickListener(AboutUsUsActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the click to the activity unchanged, so onClick receives the img_back view and decides
     * what to do.
     */
    @Override // binding.BaseClickListener
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
