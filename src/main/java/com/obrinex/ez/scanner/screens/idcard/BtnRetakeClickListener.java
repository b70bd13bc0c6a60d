package com.obrinex.ez.scanner.screens.idcard;

import android.view.View;

import d.b_2;

/**
 * Forwards btn_retake clicks to IdCardActivity.onClick.
 */
public final class BtnRetakeClickListener extends b_2 {
    public final IdCardActivity activity;

    public BtnRetakeClickListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
