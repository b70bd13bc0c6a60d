/*
 * Turns a debounced click on a color row into ColorHolder.onColorChanged(). The view argument is
 * not needed because the holder already knows its bound position.
 */
package com.obrinex.ez.scanner.screens.signature;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ColorAdapter$ColorHolder_ViewBinding$ColorClickListener extends DebouncingOnClickListener {
    public final ColorAdapter.ColorHolder holder;

    public ColorAdapter$ColorHolder_ViewBinding$ColorClickListener(ColorAdapter.ColorHolder colorHolder) {
        this.holder = colorHolder;
    }
    @Override
    public final void doClick(View view) {
        this.holder.onColorChanged();
    }
}
