/*
 * Shows a modal dialog whose title and message depend on a reward type. showRewardType fills both
 * texts, starts a countdown timer and shows the dialog. The start and close views then call the
 * listener and dismiss the dialog. The timer is kept in a field so that back, either button or
 * setting a dismiss listener can cancel it.
 */
package com.obrinex.ez.scanner.screens.text_recognition.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.appcompat.R;

import analytics.AnalyticsTracker;

@SuppressLint("NonConstantResourceId")
public class RewardDialog extends Dialog {

    public final AnalyticsTracker analytics;
    @BindView
    TextView tvStart;
    @BindView
    TextView tvTitle;
    @BindView
    TextView tvContent;
    /**
     * onClick returns at once while this is null, so it must be set for either button to work.
     */
    public RewardDialogListener listener;
    public String title;
    public String content;
    /**
     * Null until showRewardType runs, and each cancel path checks for that.
     */
    public CountDownTimer timer;

    public interface RewardDialogListener {
        void onConfirm();

        void onClose();
    }

    public RewardDialog(@NonNull Context context) {
        // This R is AppCompat's, so the theme comes from AppCompat, while the layout, string and
        // id names below use the app's full R.
        super(context, R.style.Theme_AppCompat_Dialog_Alert);
        this.analytics = AnalyticsTracker.instance;
        this.title = "";
        this.content = "";

        // Sets the window to full width and content height, with a transparent background behind
        // the layout.
        Window window = this.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // requestWindowFeature must come before setContentView, which is why it runs before the
        // inflate and set below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside the dialog do not close it; back still does, through onBackPressed.
        this.setCanceledOnTouchOutside(false);
        View v = LayoutInflater.from(getContext()).inflate(com.obrinex.ezscanner.scannertoscanpdf.R.layout.dialog_reward, null);
        ButterKnife.bind(this, v);
        setContentView(v);
    }

    /**
     * Valid types run from 1 to 6: after one is subtracted, type 1 hits case 0 and type 6 hits
     * case 5.
     */
    public final void showRewardType(int rewardType) {
        // Type 0 is rejected: throw null raises a NullPointerException.
        if (rewardType == 0) {
            throw null;
        }
        // A type below 0 or above 6 matches no case and keeps the previous title and content,
        // which are empty on a new dialog.
        switch (rewardType - 1) {
            case 0:
                title = getContext().getString(com.obrinex.ezscanner.scannertoscanpdf.R.string.no_free_folder_left);
                content = getContext().getString(com.obrinex.ezscanner.scannertoscanpdf.R.string.watch_an_ad_video_to_create_more_folder);
                break;
            case 1:
                title = getContext().getString(com.obrinex.ezscanner.scannertoscanpdf.R.string.you_have_reach_page_limit);
                content = getContext().getString(com.obrinex.ezscanner.scannertoscanpdf.R.string.watch_an_ad_video_to_add_more_page);
                break;
            case 2:
                title = getContext().getString(com.obrinex.ezscanner.scannertoscanpdf.R.string.unlock_premium_filter);
                content = getContext().getString(com.obrinex.ezscanner.scannertoscanpdf.R.string.watch_an_ad_video_to_use_premium_filter);
                break;
            case 3:
                title = getContext().getString(com.obrinex.ezscanner.scannertoscanpdf.R.string.unlock_high_quality);
                content = getContext().getString(com.obrinex.ezscanner.scannertoscanpdf.R.string.watch_an_ad_video_to_export_high_quality_document);
                break;
            case 4:
                title = getContext().getString(com.obrinex.ezscanner.scannertoscanpdf.R.string.unlock_text_extraction);
                content = getContext().getString(com.obrinex.ezscanner.scannertoscanpdf.R.string.watch_an_ad_video_to_extract_text_from_pdf_once);
                break;
            case 5:
                title = getContext().getString(com.obrinex.ezscanner.scannertoscanpdf.R.string.unlock_digital_signature);
                content = getContext().getString(com.obrinex.ezscanner.scannertoscanpdf.R.string.watch_an_ad_video_to_add_your_signature_to_pdf_file);
                break;
        }
        tvTitle.setText(title);
        tvContent.setText(content);

        // The timer is stored before show, so every exit path can cancel it from the moment the
        // dialog appears.
        timer = new RewardCountDownTimer(this).start();
        analytics.logSimpleEvent("DialogReward3s_Show");
        this.show();
    }

    @Override
    public void onBackPressed() {
        if (timer != null) {
            timer.cancel();
        }
        super.onBackPressed();
    }

    @OnClick
    public void onClick(View view) {
        // With no listener, both views ignore clicks and the dialog stays open.
        if (listener == null) return;
        switch (view.getId()) {
            case com.obrinex.ezscanner.scannertoscanpdf.R.id.tv_start:
                analytics.logSimpleEvent("DialogReward3s_CTA_Clicked");
                // On confirm the listener runs before the timer stops; on close the timer stops
                // before onClose runs.
                listener.onConfirm();
                if (timer != null) {
                    timer.cancel();
                }
                dismiss();
                break;
            case com.obrinex.ezscanner.scannertoscanpdf.R.id.img_close:
                analytics.logSimpleEvent("DialogReward3s_Close_Clicked");
                if (timer != null) {
                    timer.cancel();
                }
                listener.onClose();
                dismiss();
                break;
        }
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // Setting any dismiss listener, even null, stops a running countdown, so calling this
        // after showRewardType ends the timer early.
        if (timer != null) {
            timer.cancel();
        }
        super.setOnDismissListener(listener);
    }
}
