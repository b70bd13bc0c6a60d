package app.drive.sync;

import android.util.Log;

/**
 * Only logs. A non-null argument that is not a Void throws ClassCastException.
 */
public final class DeleteCompleteCallback implements sj.l_2 {



    @Override
    public final Object h(Object ignore) {
        Void nothing = (Void) ignore;


        Log.d("LAM", "All document deletions completed successfully");

        return fj.n_2.a;
    }
}
