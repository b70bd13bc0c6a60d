/*
 * Answers a finished activity launch by sending the purchase screen on to the main screen. This
 * happens whatever result code or data came back, so a cancelled launch leads there too.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResult;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;

public final class ActivityResultReloader implements androidx.activity.result.ActivityResultCallback {
    public final InAppPurchaseActivity activity;

    public ActivityResultReloader(InAppPurchaseActivity inAppPurchaseActivity) {
        this.activity = inAppPurchaseActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = InAppPurchaseActivity.DEFAULT_STATE;
        this.activity.openMainScreen();
    }
}
