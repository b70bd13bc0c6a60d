/*
 * Handles button clicks for several screens through one listener: kind picks a branch and target
 * is cast to the screen or dialog that branch drives. The branches start the buy flow from the
 * sale dialog, open the tutorial from the camera permission screen, dismiss the exit reward
 * dialog, select plan 2, leave the limited offer screen, or buy on the first onboarding paywall.
 * Any kind above 4 takes the paywall buy branch.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.ads2.ExitRewardDialog;
import analytics.AnalyticsTracker;
import app.documentlist.DocumentListKt;
import app.documentlist.MainFragment;

import com.obrinex.ez.scanner.screens.camera.permission.CameraPermissionActivity;
import com.obrinex.ez.scanner.screens.camera.permission.HowToWorkActivity;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.offer.IapLimitedOfferActivity;
import com.obrinex.ez.scanner.screens.iap.paywall_1.Paywall1Activity;
import com.obrinex.ez.scanner.screens.main.MainActivity;

public final /* synthetic */ class NavigationClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The dialog's listener fragment must be set, or checkNotNull throws; the buy flow
                // gets that fragment's own saleDialog.
                MainFragment mainFragment = ((SaleDialog) target).listener;
                Intrinsics.checkNotNull(mainFragment);
                DocumentListKt.onBuyClicked(mainFragment, mainFragment.saleDialog);
                return;
            case 1:
                CameraPermissionActivity cameraPermissionActivity = (CameraPermissionActivity) target;
                int cameraFlag = CameraPermissionActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(cameraPermissionActivity, "this$0");
                cameraPermissionActivity.getAppService().logEvent("CameraPerScr_VideoTutorial_Clicked");
                Intent intent = new Intent(cameraPermissionActivity, HowToWorkActivity.class);
                // From API 23 the tutorial starts through the activity's permissionLauncher; older
                // versions start it directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    cameraPermissionActivity.permissionLauncher.launch(intent, null);
                    return;
                } else {
                    cameraPermissionActivity.startActivity(intent);
                    return;
                }
            case 2:
                ((ExitRewardDialog) target).dismiss();
                return;
            case 3:
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) target;
                int purchaseFlag = InAppPurchaseActivity.DEFAULT_FLAG;
                inAppPurchaseActivity.selectPlan(2);
                return;
            case 4:
                IapLimitedOfferActivity iapLimitedOfferActivity = (IapLimitedOfferActivity) target;
                Intrinsics.checkNotNullParameter(iapLimitedOfferActivity, "$this_setupListener");
                // When the offer screen was opened from the main screen, the main screen is
                // started before this one finishes; otherwise it only finishes.
                if (iapLimitedOfferActivity.fromMainScreen) {
                    iapLimitedOfferActivity.startActivity(new Intent(iapLimitedOfferActivity, MainActivity.class));
                }
                iapLimitedOfferActivity.finish();
                return;
            default:
                Paywall1Activity paywall1Activity = (Paywall1Activity) target;
                paywall1Activity.getAnalyticsManager();
                AnalyticsTracker.logEvent("OnboardingPaywall1_Buy_Clicked");
                // Product type, id and offer id are read from the activity's fields at click time,
                // so they must be set before the button is tapped.
                paywall1Activity.getBillingHelper().launchPurchaseSubFlow(paywall1Activity, paywall1Activity.productType, paywall1Activity.productId, paywall1Activity.offerId);
                return;
        }
    }
}
