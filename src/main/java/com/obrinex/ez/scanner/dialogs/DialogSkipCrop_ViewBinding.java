package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.BaseClickListener;

import binding.ViewFinder;

public class DialogSkipCrop_ViewBinding implements Unbinder {
    public final View okView;
    public final View cancelView;

    /**
     * Looks up btn_ok and btn_cancel in the inflated view and attaches a separate listener to
     * each.
     */
    public DialogSkipCrop_ViewBinding(DialogSkipCrop target, View source) {
        okView = ViewFinder.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        okView.setOnClickListener(new OkClickListener());
        cancelView = ViewFinder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new CancelClickListener());
    }

    public static final class OkClickListener extends BaseClickListener {
        OkClickListener() {
            super();
        }

        @Override
        public final void doClick(View view) {
            throw null;
        }
    }

    public static final class CancelClickListener extends BaseClickListener {
        CancelClickListener() {
            super();
        }

        @Override
        public final void doClick(View view) {
            throw null;
        }
    }
}
