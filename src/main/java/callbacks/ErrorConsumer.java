package callbacks;

import com.obrinex.ez.scanner.screens.splash.SplashActivity;

import io.reactivex.functions.Consumer;

/** Kind 18: the splash's loading timer failed; the splash goes on all the same. */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;
    public final Object target;

    public ErrorConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Throwable error) {
        // The timer fires on a background thread; the splash goes on on its own (main) thread.
        ((SplashActivity) target).runOnUiThread(((SplashActivity) target)::resumeSplashFlow);
    }
}
