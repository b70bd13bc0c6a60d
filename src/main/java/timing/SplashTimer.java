package timing;

import android.os.CountDownTimer;

import com.obrinex.ez.scanner.screens.splash.SplashActivity;

/** The first run's splash: its animation plays for three seconds, then onboarding starts. */
public final class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashTimer(SplashActivity activity) {
        super(3000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        SplashActivity.startOnboardingFlow(activity);
    }
}
