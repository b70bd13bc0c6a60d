/*
 * Runs the purchase screen's back action on click while blocking repeated taps for one second.
 */
package app.ui.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;

public final class DelayedBackClickListener implements View.OnClickListener {
    public final InAppPurchaseActivity activity;

    public DelayedBackClickListener(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = InAppPurchaseActivity.DEFAULT_STATE;
        // Disabling the view before onBackPressed stops a second tap. The main-looper handler
        // re-enables it after 1000 ms, even if the screen has closed by then.
        view.setEnabled(false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> view.setEnabled(true), 1000L);
        this.activity.onBackPressed();
    }
}
