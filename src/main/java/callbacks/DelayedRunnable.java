package callbacks;

import com.obrinex.ez.scanner.screens.splash.SplashActivity;

/** Kind 26: the splash back in front with its loading done moves on as back does. */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((SplashActivity) target).moveToNextScreen(false);
    }
}
