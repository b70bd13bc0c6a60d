package com.obrinex.ez.scanner.screens.text_recognition.dialog;

import android.os.CountDownTimer;

/**
 * The reward dialog's three-second countdown: the start button counts the seconds down, and at zero
 * the ad starts as if the button were tapped.
 */
public final class RewardCountDownTimer extends CountDownTimer {
    public final RewardDialog dialog;

    public RewardCountDownTimer(RewardDialog dialog) {
        super(3000, 1000);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        dialog.tvStart.setText(dialog.getContext().getString(com.obrinex.ezscanner.scannertoscanpdf.R.string.reward_start, (millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        dialog.onClick(dialog.tvStart);
    }
}
