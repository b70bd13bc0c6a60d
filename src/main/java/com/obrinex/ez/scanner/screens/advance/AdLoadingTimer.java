/*
 * Polls the activity's interstitial manager every 200 ms for up to 4 s after a save and decides
 * when the screen moves on to the success screen. A tick ends the wait early: premium users and a
 * loaded ad go through onFinish, and a failed load hides the loader and may navigate. Otherwise
 * the run ends in onFinish.
 */
package com.obrinex.ez.scanner.screens.advance;

import android.os.CountDownTimer;
import android.view.View;

import app.ads5.InterstitialAdManager;

public final class AdLoadingTimer extends CountDownTimer {
    public final AdvanceActivity activity;

    public AdLoadingTimer(AdvanceActivity activity) {
        // 4000 ms at 200 ms intervals gives about 20 polls before onFinish runs.
        super(4000L, 200L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        AdvanceActivity screen = this.activity;
        if (!screen.isPremium()) {
            InterstitialAdManager interstitialAd = screen.interstitialAd;
            if (interstitialAd.admobReady && interstitialAd.adLoaded) {
                // Cancelling suppresses the timer's own onFinish, so it is called by hand to
                // finish up.
                screen.countDownTimer.cancel();
                onFinish();
            } else if (interstitialAd.admobReady && (interstitialAd.loadFailed || interstitialAd.ecoLoadFailed)) {
                screen.loadingView.setVisibility(View.INVISIBLE);
                screen.resetSaveButton();
                screen.countDownTimer.cancel();
                if (screen.isStarted) {
                    if (!screen.interstitialAd.adLoaded) {
                        screen.finishToSuccess();
                    }
                }
            }
        } else {
            screen.countDownTimer.cancel();
            onFinish();
        }
    }

    @Override
    public void onFinish() {
        AdvanceActivity screen = this.activity;
        screen.loadingView.setVisibility(View.INVISIBLE);
        screen.resetSaveButton();
        // While started with an ad loaded, navigation is left to the ad listener's dismiss or
        // failed-to-show callbacks in the activity.
        if (screen.isStarted) {
            if (!screen.isPremium()) {
                if (!screen.interstitialAd.adLoaded) {
                    screen.finishToSuccess();
                }
            } else {
                screen.finishToSuccess();
            }
        } else {
            screen.finishToSuccess();
        }
    }
}
