/*
 * Binds PermissionCameraDialog's title text view into txtTitle and sends taps on txt_allow to
 * onClick through a debounced listener.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class PermissionCameraDialog_ViewBinding implements Unbinder {
    public final View allowView;

    public PermissionCameraDialog_ViewBinding(PermissionCameraDialog target, View source) {
        // The cast throws IllegalStateException if txt_title is not a TextView.
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'"), R.id.txt_title, "field 'txtTitle'", TextView.class);

        // Only the allow view gets a listener, which matches onClick reacting to txt_allow alone.
        allowView = Utils.findRequiredView(source, R.id.txt_allow, "method 'onClick'");
        allowView.setOnClickListener(new AllowClickListener(target));
    }

    public static final class AllowClickListener extends DebouncingOnClickListener {
        public final PermissionCameraDialog dialog;

        public AllowClickListener(PermissionCameraDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            this.dialog.onClick(view);
        }
    }

    /**
     * Empty; txtTitle and the allow listener stay set.
     */
    @Override
    public void unbind() {
    }
}
