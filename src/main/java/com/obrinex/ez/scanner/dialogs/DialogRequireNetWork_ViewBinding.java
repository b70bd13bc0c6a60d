/*
 * Finds the txt_cancel and txt_setting views for DialogRequireNetWork through ViewFinder and gives
 * each one a BaseClickListener subclass. The listeners are built without a reference to the
 * dialog. Unlike the other bindings here, unbind detaches both listeners.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import binding.BaseClickListener;

import binding.ViewFinder;

public class DialogRequireNetWork_ViewBinding implements Unbinder {
    public final View cancelView;
    public final View settingView;

    public DialogRequireNetWork_ViewBinding(DialogRequireNetWork target, View source) {
        cancelView = ViewFinder.findRequiredView(source, R.id.txt_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new CancelClickListener());
        settingView = ViewFinder.findRequiredView(source, R.id.txt_setting, "method 'onClick'");
        settingView.setOnClickListener(new SettingClickListener());
    }

    @Override
    public void unbind() {
        // Setting null removes the click handlers, so taps after unbind reach no listener, while
        // the final fields still hold the views.
        cancelView.setOnClickListener(null);
        settingView.setOnClickListener(null);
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

    public static final class SettingClickListener extends BaseClickListener {
        SettingClickListener() {
            super();
        }

        @Override
        public final void doClick(View view) {
            throw null;
        }
    }
}
