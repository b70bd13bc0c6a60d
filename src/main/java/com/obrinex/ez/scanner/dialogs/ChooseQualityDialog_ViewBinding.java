/*
 * Binds ChooseQualityDialog's three option rows to its onClick and keeps the high-quality row in
 * layoutHigh. onClick maps layout_high to 0, layout_medium to 1 and any other id to 2, so the
 * normal row yields 2.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChooseQualityDialog_ViewBinding implements Unbinder {
    public ChooseQualityDialog_ViewBinding(ChooseQualityDialog target, View source) {
        // One lookup serves both the layoutHigh field and its click handler; the cast fails if
        // this view is not a RelativeLayout.
        RelativeLayout layoutHigh = Utils.castView(Utils.findRequiredView(source, R.id.layout_high, "field 'layoutHigh' and method 'onClick'"), R.id.layout_high, "field 'layoutHigh'", RelativeLayout.class);
        target.layoutHigh = layoutHigh;
        layoutHigh.setOnClickListener(new ClickListener(target));
        Utils.findRequiredView(source, R.id.layout_medium, "method 'onClick'").setOnClickListener(new ClickListener(target));
        Utils.findRequiredView(source, R.id.layout_normal, "method 'onClick'").setOnClickListener(new ClickListener(target));
    }

    /**
     * Each option row goes to ChooseQualityDialog.onClick, which tells them apart by view id.
     */
    public static final class ClickListener extends DebouncingOnClickListener {
        public final ChooseQualityDialog dialog;

        public ClickListener(ChooseQualityDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            dialog.onClick(view);
        }
    }

    /**
     * Empty, so layoutHigh and the listeners stay set.
     */
    @Override
    public void unbind() {
    }
}
