package callbacks;

import com.obrinex.ez.scanner.screens.splash.SplashActivity;

import io.reactivex.functions.Consumer;

/** Kind 19: the splash's loading timer has fired; the splash goes on (ad or next screen). */
public final class ResultConsumer implements Consumer<Long> {
    public final int kind;
    public final Object target;

    public ResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Long tick) {
        // The timer fires on a background thread; the splash goes on on its own (main) thread.
        ((SplashActivity) target).runOnUiThread(((SplashActivity) target)::resumeSplashFlow);
    }
}
