/*
 * Routes NoticeDialog's OK and cancel taps to onClick, each through its own debounced listener.
 * onClick dismisses first, then calls onNoticeConfirmed for txt_ok and onNoticeDismissed for any
 * other view, so a tap on cancel arrives as the dismissed callback.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class NoticeDialog_ViewBinding implements Unbinder {
    public final View okView;
    public final View cancelView;

    public NoticeDialog_ViewBinding(NoticeDialog target, View source) {
        okView = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClick'");
        okView.setOnClickListener(new OkClickListener(target));
        cancelView = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new CancelClickListener(target));
    }

    public static final class OkClickListener extends DebouncingOnClickListener {
        public final NoticeDialog dialog;

        /**
         * The constructor is package-private, so only code in this package can build the listener.
         */
        OkClickListener(NoticeDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            dialog.onClick(view);
        }
    }

    public static final class CancelClickListener extends DebouncingOnClickListener {
        public final NoticeDialog dialog;

        CancelClickListener(NoticeDialog dialog) {
            super();
            this.dialog = dialog;
        }

        @Override
        public final void doClick(View view) {
            dialog.onClick(view);
        }
    }

    /**
     * Empty; the listeners remain on okView and cancelView.
     */
    @Override
    public void unbind() {
    }
}
