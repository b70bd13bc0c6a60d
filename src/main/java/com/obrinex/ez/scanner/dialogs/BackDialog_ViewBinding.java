/*
 * Binds BackDialog's layout: the content text view goes into txtContent, and the OK and cancel
 * buttons each get a debounced listener that forwards to onClick.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BackDialog_ViewBinding implements Unbinder {
    public BackDialog_ViewBinding(BackDialog target, View source) {
        // castView throws IllegalStateException if the view with this id is not a TextView.
        TextView contentView = Utils.castView(Utils.findRequiredView(source, R.id.content, "field 'txtContent'"), R.id.content, "field 'txtContent'", TextView.class);
        target.txtContent = contentView;
        Utils.findRequiredView(source, R.id.txt_ok, "method 'onClick'").setOnClickListener(new ClickListener(target));
        // Each button gets its own listener instance, and both route to the same method.
        Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClick'").setOnClickListener(new ClickListener(target));
    }

    /**
     * Both buttons go to BackDialog.onClick, which tells them apart by view id.
     */
    public static final class ClickListener extends DebouncingOnClickListener {
        public final BackDialog dialog;

        public ClickListener(BackDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            dialog.onClick(view);
        }
    }

    /**
     * Empty: txtContent and the listeners are left in place.
     */
    @Override
    public void unbind() {
    }
}
