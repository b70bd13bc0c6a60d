/*
 * Forwards a debounced click on the continue view to CrossNoteActivity.onClick, where the view id
 * selects the open-app-or-store branch.
 */
package com.obrinex.ez.scanner.screens.cross.note;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ContinueClickListener extends DebouncingOnClickListener {
    public final CrossNoteActivity activity;

    public ContinueClickListener(CrossNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        activity.onClick(v);
    }
}
