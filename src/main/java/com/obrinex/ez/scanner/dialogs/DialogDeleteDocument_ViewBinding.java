/*
 * Attaches debounced click listeners to DialogDeleteDocument's btn_ok and btn_cancel views.
 * OkClickListener and CancelClickListener behave the same: each passes the tapped view to the
 * dialog's onClick, so the view id is what separates confirm from cancel.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class DialogDeleteDocument_ViewBinding implements Unbinder {
    public final View okView;
    public final View cancelView;

    /**
     * Both views are required: a layout without btn_ok or btn_cancel makes findRequiredView throw
     * IllegalStateException during binding.
     */
    public DialogDeleteDocument_ViewBinding(final DialogDeleteDocument target, View source) {
        okView = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        okView.setOnClickListener(new OkClickListener(target));
        cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new CancelClickListener(target));
    }

    public static final class OkClickListener extends DebouncingOnClickListener {
        public final DialogDeleteDocument dialog;

        public OkClickListener(DialogDeleteDocument dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class CancelClickListener extends DebouncingOnClickListener {
        public final DialogDeleteDocument dialog;

        public CancelClickListener(DialogDeleteDocument dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    /**
     * Leaves the listeners attached and the view fields set.
     */
    @Override
    public void unbind() {
    }
}
