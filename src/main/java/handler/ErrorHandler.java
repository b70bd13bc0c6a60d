package handler;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Logs a failed background step; kind says which one (10: a batch page's image load). */
public final class ErrorHandler implements Consumer<Throwable> {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("ErrorHandler", "step " + kind + " failed", throwable);
    }
}
