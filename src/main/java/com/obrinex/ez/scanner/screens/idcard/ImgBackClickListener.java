/*
 * Forwards clicks on the toolbar back icon to IdCardActivity.onClick, which treats img_back like
 * the back key.
 */
package com.obrinex.ez.scanner.screens.idcard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgBackClickListener extends DebouncingOnClickListener {
    public final IdCardActivity activity;

    public ImgBackClickListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
