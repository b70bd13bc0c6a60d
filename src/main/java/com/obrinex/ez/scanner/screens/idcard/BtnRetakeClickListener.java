/*
 * Forwards clicks on the retake button to IdCardActivity.onClick, which dispatches on the view id;
 * IdCardActivity_ViewBinding attaches it to btn_retake.
 */
package com.obrinex.ez.scanner.screens.idcard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BtnRetakeClickListener extends DebouncingOnClickListener {
    public final IdCardActivity activity;

    public BtnRetakeClickListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
