package com.obrinex.ez.scanner.utils.ads;

import android.os.CountDownTimer;

/**
 * RewardAdCrossActivity's countdown: one tick a second shows the seconds left in txtTimer and lowers
 * the activity's countdown, which reaches 0 at the end (then back and close leave the screen).
 */
public class CountDownRewardAd extends CountDownTimer {
    private final RewardAdCrossActivity activity;

    public CountDownRewardAd(RewardAdCrossActivity activity) {
        super(activity.countdown * 1000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.countdown = (int) ((millisUntilFinished + 999) / 1000);
        activity.txtTimer.setText(String.valueOf(activity.countdown));
    }

    @Override
    public void onFinish() {
        activity.countdown = 0;
        activity.txtTimer.setText("0");
    }
}
