/*
 * Shows the follow-up screen after a cancellation reason is given, offering to keep premium,
 * cancel, or go back. initView logs the screen's show event and attaches three click listeners,
 * each handed this fragment and an int code.
 */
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
import clicks.CancelSubClickListener;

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
    public final int getLayoutId() {
        return R.layout.fragment_reason_keep;
    }

    @Override
    public final void initData() {

    }

    public final void onReleaseData() {

    }

    @Override
    public final void initView() {
        analyticsManager.logEvent(new AnalyticsEvent("","CancelSubSCR_Show", new Bundle()));
        // The values 11, 13 and 8 are passed through to the listener classes, which decide how
        // they are used.
        tvKeepPremium.setOnClickListener(new KeepPremiumClickListener(11, this));
        tvCancel.setOnClickListener(new CancelSubClickListener(13, this));
        imgBack.setOnClickListener(new BackClickListener(8, this));
    }
}
