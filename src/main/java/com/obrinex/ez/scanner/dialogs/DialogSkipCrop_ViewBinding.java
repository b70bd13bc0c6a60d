/*
 * Finds DialogSkipCrop's btn_ok and btn_cancel in the source view and attaches a debounced
 * listener to each. The listeners are created without the dialog, so they hold no reference to it.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class DialogSkipCrop_ViewBinding implements Unbinder {
    public final View okView;
    public final View cancelView;

    public DialogSkipCrop_ViewBinding(DialogSkipCrop target, View source) {
        // findRequiredView throws IllegalStateException with this description when the source view
        // has no btn_ok.
        okView = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        okView.setOnClickListener(new OkClickListener());
        cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new CancelClickListener());
    }

    public static final class OkClickListener extends DebouncingOnClickListener {
        OkClickListener() {
            super();
        }

        @Override
        public final void doClick(View view) {
            throw null;
        }
    }

    public static final class CancelClickListener extends DebouncingOnClickListener {
        CancelClickListener() {
            super();
        }

        @Override
        public final void doClick(View view) {
            throw null;
        }
    }

    /**
     * Empty; both listeners stay on their views.
     */
    @Override
    public void unbind() {
    }
}
