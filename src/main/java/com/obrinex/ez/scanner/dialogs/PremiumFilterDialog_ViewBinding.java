/*
 * Wires the filter dialog's close, buy and see-more views to its onClick, keeping each view so
 * unbind can detach it. For each id, the constructor gets the view from d_2.c and sets a b_2
 * listener whose a(View) forwards the clicked view to target.onClick. onClick then decides which
 * button was pressed from the view id.
 */
package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import d.b.b_2;
import d.b.d_2;

public class PremiumFilterDialog_ViewBinding implements Unbinder {
    public View imgCloseView;
    public View watchAdView;
    public View startFreeTrialView;

    @UiThread
    public PremiumFilterDialog_ViewBinding(PremiumFilterDialog target, View source) {
        View view;
        view = d_2.c(source, R.id.img_close, "method 'onClick'");
        imgCloseView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        view = d_2.c(source, R.id.txt_start_free_trial, "method 'onClick'");
        startFreeTrialView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        view = d_2.c(source, R.id.txt_watch_ad, "method 'onClick'");
        watchAdView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Removes each listener and nulls each view field. The fields are not null-checked, so a
        // second unbind would throw NullPointerException.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        startFreeTrialView.setOnClickListener(null);
        startFreeTrialView = null;
        watchAdView.setOnClickListener(null);
        watchAdView = null;
    }
}
