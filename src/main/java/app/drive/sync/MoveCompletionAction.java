/*
 * Counts down the shared number of pending moves and passes TRUE to onComplete when it reaches
 * zero, unless onComplete is null.
 */
package app.drive.sync;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;

public final class MoveCompletionAction implements Function0 {
    public final IntRef remainingMoves;
    public final Function1 onComplete;

    public MoveCompletionAction(IntRef remainingMoves, Function1 onComplete) {
        this.remainingMoves = remainingMoves;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        IntRef remaining = this.remainingMoves;
        // Pre-decrement. From 2, the first call leaves 1 and the second reaches 0 and fires. Any
        // later call goes negative and never fires again.
        if (--remaining.element == 0) {
            Log.d("LAM", "syncWithDrive:onCompleted ");
            Function1 callback = this.onComplete;
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
        }

        return Unit.INSTANCE;
    }
}
