package com.obrinex.ez.scanner.dialogs;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PremiumFilterDialog_ViewBinding implements Unbinder {
    public View imgCloseView;
    public View watchAdView;
    public View startFreeTrialView;

    @UiThread
    public PremiumFilterDialog_ViewBinding(PremiumFilterDialog target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_start_free_trial, "method 'onClick'");
        startFreeTrialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_watch_ad, "method 'onClick'");
        watchAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        startFreeTrialView.setOnClickListener(null);
        startFreeTrialView = null;
        watchAdView.setOnClickListener(null);
        watchAdView = null;
    }
}
