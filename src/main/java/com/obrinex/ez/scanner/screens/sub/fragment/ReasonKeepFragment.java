package com.obrinex.ez.scanner.screens.sub.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import analytics.AnalyticsEvent;

import base.BaseFragment;

import clicks.KeepPremiumClickListener;
import clicks.BackClickListener;

import events.BaseEvent;

/**
 * Screen pushed onto the back stack by ReasonCancelFragment's continue. Its show event is logged
 * from setupListeners.
 */
@SuppressLint("NonConstantResourceId")
public class ReasonKeepFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    @BindView
    TextView tvKeepPremium;
    @BindView
    TextView tvCancel;
    @BindView
    ImageView imgBack;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_reason_keep;
    }

    @Override
    public final void onInitData() {

    }

    @Override
    public final void onReleaseData() {

    }

    @Override
    public final void setupListeners() {
        analyticsManager.logEvent(new AnalyticsEvent("","CancelSubSCR_Show", new Bundle()));
        // Click listeners are set here rather than by the binding class, so they exist only after
        // setupListeners runs.
        tvKeepPremium.setOnClickListener(new KeepPremiumClickListener(11, this));
        tvCancel.setOnClickListener(new androidx.media3.ui.g_2(13, this));
        imgBack.setOnClickListener(new BackClickListener(8, this));
    }

    @Override
    public final void onEventReceived(BaseEvent event) {

    }
}
