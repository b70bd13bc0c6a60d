/*
 * Forwards long presses on a preview row to the holder's onLongClick and always returns true.
 * Returning true marks the event consumed, so Android does not also deliver a click for the same
 * press.
 */
package com.obrinex.ez.scanner.screens.document.preview;

import android.view.View;

public final class ViewHolderLayoutLongClickListener implements View.OnLongClickListener {
    public final PreviewPdfAdapter.ViewHolder target;

    public ViewHolderLayoutLongClickListener(PreviewPdfAdapter.ViewHolder target) {
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        target.onLongClick(view);
        return true;
    }
}
