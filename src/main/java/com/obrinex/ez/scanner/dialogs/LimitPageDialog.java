/*
 * Shows a bottom-anchored upsell dialog that cannot be cancelled and hands the buy and see-more
 * choices to the activity that opened it. dialogType picks which family of analytics events show()
 * and each button post. After logging, buy calls onBuyPremium, see-more calls onSeeMore, and close
 * notifies no one. All three buttons then dismiss. The dialog holds no billing client of its own.
 */
package com.obrinex.ez.scanner.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.obrinex.ezscanner.scannertoscanpdf.R;

import lib.app.scanner.common.dialogs.BaseDialog;
import lib.app.scanner.common.events.types.AppEvent;
import lib.app.scanner.common.events.types.EventTypes;
import lib.tracking.analytics.core.AnalyticsEvent;
import lib.tracking.analytics.core.AnalyticsManager;

public class LimitPageDialog extends BaseDialog {
    /**
     * Set from the constructor's activity; the cast throws ClassCastException unless that activity
     * implements PageDialogListener.
     */
    public PageDialogListener listener;
    public AnalyticsManager tracker = AnalyticsManager.instance;
    /**
     * Selects the analytics variant: 2 (the default) logs Doc events, 3 logs Camera events and any
     * other value logs Gallery events. For example, 0 makes show() post
     * GallerySCR_RewardDialog_Show. Set it before calling show or before any click.
     */
    public int dialogType = 2;

    public LimitPageDialog(@NonNull Activity activity) {
        super(activity);
        this.listener = ((PageDialogListener) activity);
        // Styling is skipped when the window is null; otherwise the dialog is full width, content
        // height and bottom-aligned on a transparent background.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
        // Back presses and touches outside the dialog do not dismiss it.
        setCancelable(false);
    }

    @Override
    public void show() {
        // The show event is posted before super.show, so it is logged whichever variant is active.
        if (dialogType == 2) {
            AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("qhl9lj", "DocSCR_RewardDialog_Show", new Bundle()));
        } else if (dialogType == 3) {
            AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("txel8n", "CameraSCR_RewardDialog_Show", new Bundle()));
        } else {
            AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("642ypy", "GallerySCR_RewardDialog_Show", new Bundle()));
        }
        super.show();
    }

    @OnClick({R.id.img_close, R.id.txt_start_free_trial, R.id.txt_watch_ad})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_start_free_trial:
                if (dialogType == 2) {
                    AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("ae948a", "DocSCR_RewardDialog_Buy_Clicked", new Bundle()));
                } else if (dialogType == 3) {
                    AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("b2vc4w", "CameraSCR_RewardDialog_Buy_Clicked", new Bundle()));
                } else {
                    AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("7shee7", "GallerySCR_RewardDialog_Buy_Clicked", new Bundle()));
                }
                // The purchase itself is left to the listener; the dialog closes right after the
                // call returns.
                listener.onBuyPremium();
                dismiss();
                break;
            case R.id.txt_watch_ad:
                if (dialogType == 2) {
                    AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("n9s2x5", "DocSCR_RewardDialog_SeeMore_Clicked", new Bundle()));
                } else if (dialogType == 3) {
                    AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("e4cd4d", "CameraSCR_RewardDialog_SeeMore_Clicked", new Bundle()));
                } else {
                    AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("m2hkkg", "GallerySCR_RewardDialog_SeeMore_Clicked", new Bundle()));
                }
                // Like buy, see-more logs its variant's event, delegates to the activity, then
                // dismisses.
                listener.onSeeMore();
                dismiss();
                break;
            case R.id.img_close:
                if (dialogType == 2) {
                    AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("rzip1v", "DocSCR_RewardDialog_Close_Clicked", new Bundle()));
                } else if (dialogType == 3) {
                    AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("arvr4d", "CameraSCR_RewardDialog_Close_Clicked", new Bundle()));
                } else {
                    AnalyticsManager.eventSubject.onNext(new AnalyticsEvent("642ypy", "GallerySCR_RewardDialog_Close_Clicked", new Bundle()));
                }
                // Close logs and dismisses without calling the listener.
                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_limit_page;
    }

    @Override
    public void onEvent(AppEvent billingConnect) {
        // Any other event type throws ClassCastException at the cast; the switch has no cases.
        switch ((EventTypes.BillingConnect) billingConnect) {
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    /**
     * Implemented by the activity passed to the constructor. Each method is called at most once
     * per matching click, always before dismiss.
     */
    public interface PageDialogListener {
        void onSeeMore();

        void onBuyPremium();
    }
}
