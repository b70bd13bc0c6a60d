/*
 * Logs a fixed message when invoked and returns Unit; its argument is only cast to Void and
 * otherwise unused.
 */
package app.drive.sync;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteCompleteCallback implements Function1 {



    @Override
    public final Object invoke(Object ignore) {
        Void nothing = (Void) ignore;


        Log.d("LAM", "All document deletions completed successfully");

        return Unit.INSTANCE;
    }
}
