/*
 * Forwards clicks on the Done area to IdCardActivity.onClick, which saves the ID card image and
 * document for layout_next.
 */
package com.obrinex.ez.scanner.screens.idcard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LayoutNextClickListener extends DebouncingOnClickListener {
    public final IdCardActivity activity;

    public LayoutNextClickListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
