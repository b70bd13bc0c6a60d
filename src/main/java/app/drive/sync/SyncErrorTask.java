/*
 * Error callback passed to syncWithDrive; it only writes a debug log entry and returns Unit.
 */
package app.drive.sync;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyncErrorTask implements Function0 {
    @Override
    public final Object invoke() {
        Log.d("LAM", "syncWithDrive: Loi dong bo");
        return Unit.INSTANCE;
    }
}
