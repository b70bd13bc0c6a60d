/*
 * Answers a finished activity launch by marking the purchase screen's result as RESULT_OK (-1) and
 * closing it with a slide transition. The returned ActivityResult's code and data do not affect
 * what happens.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResult;

import app.resources.R;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;

public final class ActivityResultFinisher implements androidx.activity.result.ActivityResultCallback {
    public final InAppPurchaseActivity activity;

    public ActivityResultFinisher(InAppPurchaseActivity inAppPurchaseActivity) {
        this.activity = inAppPurchaseActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = InAppPurchaseActivity.DEFAULT_STATE;
        InAppPurchaseActivity inAppPurchaseActivity = this.activity;
        inAppPurchaseActivity.setResult(-1);
        inAppPurchaseActivity.finish();
        // overridePendingTransition is called right after finish() so that it applies to this
        // closing transition.
        inAppPurchaseActivity.overridePendingTransition(R.AnimationRes.left_to_right, R.AnimationRes.right_to_left);
    }
}
