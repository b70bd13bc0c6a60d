package com.obrinex.ez.scanner.screens.idcard;

import android.view.View;

import d.b_2;

/**
 * Forwards btn_edit clicks to IdCardActivity.onClick.
 */
public final class BtnEditClickListener extends b_2 {
    public final IdCardActivity activity;

    public BtnEditClickListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        this.activity.onClick(view);
    }
}
