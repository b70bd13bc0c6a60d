/*
 * Dismiss listener for a main-list dialog: 200 ms after the dialog closes, it posts a runnable
 * bound to the fragment onto the main thread.
 */
package app.documentlist;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final MainFragment fragment;

    public MainDismissListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.media3.ui.q_2(2, this.fragment), 200L);
    }
}
