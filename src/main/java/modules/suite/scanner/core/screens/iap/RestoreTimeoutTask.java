package modules.suite.scanner.core.screens.iap;

import android.view.View;

import com.obrinex.ez.scanner.screens.iap.InAppPurcharseActivity;

/** Ends a restore: the progress goes, and when billing reported a purchase the restored notice shows. */
public final class RestoreTimeoutTask implements Runnable {
    public final InAppPurcharseActivity activity;

    public RestoreTimeoutTask(InAppPurcharseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.layout_progress.setVisibility(View.GONE);
        if (activity.currentPurchaseCount > 0 && !activity.isFinishing()) activity.restoreDialog.show();
    }
}
