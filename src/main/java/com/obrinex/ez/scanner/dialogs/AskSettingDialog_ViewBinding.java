/*
 * Connects the cancel and settings buttons of AskSettingDialog's layout to its onClick. Each
 * button gets its own debounced listener, and both pass the tapped view on unchanged, so onClick
 * tells them apart by view id.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class AskSettingDialog_ViewBinding implements Unbinder {
    public final View cancelView;
    public final View settingView;

    public AskSettingDialog_ViewBinding(final AskSettingDialog target, View source) {

        // findRequiredView throws IllegalStateException, quoting this description, when the layout
        // has no view with this id.
        cancelView = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new CancelClickListener(target));
        settingView = Utils.findRequiredView(source, R.id.txt_setting, "method 'onClick'");
        settingView.setOnClickListener(new SettingClickListener(target));
    }

    /**
     * DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
     * step, so a double tap reaches onClick only once.
     */
    public static final class CancelClickListener extends DebouncingOnClickListener {
        public final AskSettingDialog dialog;

        public CancelClickListener(AskSettingDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    public static final class SettingClickListener extends DebouncingOnClickListener {
        public final AskSettingDialog dialog;

        public SettingClickListener(AskSettingDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    /**
     * Nothing is undone here; the listeners stay attached to the views.
     */
    @Override
    public void unbind() {
    }
}
