package com.obrinex.ez.scanner.screens.idcard;

import android.view.View;

import d.b_2;

/**
 * Forwards img_back clicks to IdCardActivity.onClick.
 */
public final class ImgBackClickListener extends b_2 {
    public final IdCardActivity activity;

    public ImgBackClickListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
