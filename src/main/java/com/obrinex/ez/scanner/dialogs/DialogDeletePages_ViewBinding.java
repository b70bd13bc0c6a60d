/*
 * Hooks DialogDeletePages's btn_ok and btn_cancel up to its onClick, with one debounced listener
 * per button. Neither listener looks at the view; both forward it, so the dialog can branch on its
 * id.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class DialogDeletePages_ViewBinding implements Unbinder {
    public final View okView;
    public final View cancelView;

    public DialogDeletePages_ViewBinding(final DialogDeletePages target, View source) {
        // Each lookup throws IllegalStateException if the source view has no view with that id; if
        // only btn_cancel is absent, the exception comes after the OK listener is already set.
        okView = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        okView.setOnClickListener(new OkClickListener(target));
        cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new CancelClickListener(target));
    }

    public static final class OkClickListener extends DebouncingOnClickListener {
        public final DialogDeletePages dialog;

        public OkClickListener(DialogDeletePages dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class CancelClickListener extends DebouncingOnClickListener {
        public final DialogDeletePages dialog;

        public CancelClickListener(DialogDeletePages dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    /**
     * Does nothing; the stored views keep their listeners.
     */
    @Override
    public void unbind() {
    }
}
