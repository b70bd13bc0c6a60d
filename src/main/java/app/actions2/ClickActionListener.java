/*
 * One click listener class serves several screens: actionId picks the behavior, and target holds
 * the object it acts on, which each branch casts to the type it expects. The camera-permission
 * branch either requests the camera permission or, once the title shows the go-to-settings text,
 * opens the app's system settings page. The other branches dismiss a reward dialog, select a plan,
 * start a subscription purchase or go back from a paywall. A target that does not match its
 * actionId throws ClassCastException on click.
 */
package app.actions2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util.DebugLog;

import app.ads2.ExitRewardDialog;
import app.binding.ScanRippleBinding;
import app.resources.R;
import com.obrinex.ez.scanner.screens.camera.permission.CameraPermissionActivity;
import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.offer.IapLimitedOfferActivity;
import com.obrinex.ez.scanner.screens.iap.paywall4.Paywall4Activity;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;

public final class ClickActionListener implements View.OnClickListener {
   /**
    * Values 0 to 3 select a branch; every other value falls to the default branch, which expects a
    * Paywall4Activity as target.
    */
   public final  int actionId;
   public final  Object target;

   public ClickActionListener(int actionId, Object target) {
      this.actionId = actionId;
      this.target = target;
   }

   public final void onClick(View view) {
      switch(this.actionId) {
      case 0:
         CameraPermissionActivity permissionActivity = (CameraPermissionActivity)this.target;
         int flag = CameraPermissionActivity.DEFAULT_FLAG;
         permissionActivity.getAnalyticsManager().logEvent("CameraPerScr_Enable_Clicked");
         // The title text doubles as state: after CameraPermissionResultHandler has set it to the
         // go_to_settings string, taps open the settings page instead of asking again.
         if (Intrinsics.areEqual(((ScanRippleBinding)permissionActivity.getBinding()).titleView.getText(), permissionActivity.getString(R.string.go_to_settings))) {
            // The two flags record which path this tap took and are logged after the branch.
            permissionActivity.clickPermission = false;
            permissionActivity.clickGoToSetting = true;
            Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A package: URI carrying this app's package name makes the settings screen open on
            // this app's own detail page.
            settingsIntent.setData(Uri.fromParts("package", permissionActivity.getPackageName(), (String)null));
            permissionActivity.startActivity(settingsIntent);
         } else {
            permissionActivity.clickPermission = true;
            if (ContextCompat.checkSelfPermission(permissionActivity, "android.permission.CAMERA") == 0) {
               permissionActivity.finish();
            } else {
               // The answer comes back through the activity's permission result callback, matched
               // by cameraRequestCode.
               ActivityCompat.requestPermissions(permissionActivity, new String[]{"android.permission.CAMERA"}, permissionActivity.cameraRequestCode);
            }
         }

         String tag = "LAM";
         DebugLog.log("btnEnableCamera:clickPermission ", "LAM", permissionActivity.clickPermission);
         DebugLog.log("btnEnableCamera:clickGoToSetting ", tag, permissionActivity.clickGoToSetting);
         break;
      case 1:
         ((ExitRewardDialog)this.target).dismiss();
         break;
      case 2:
         InAppPurchaseActivity purchaseActivity = (InAppPurchaseActivity)this.target;
         int requestCode = InAppPurchaseActivity.REQUEST_CODE;
         purchaseActivity.selectPlan(1);
         break;
      case 3:
         IapLimitedOfferActivity offerActivity = (IapLimitedOfferActivity)this.target;
         offerActivity.analytics.getClass();
         AnalyticsTracker.track("PaywallSCR_Sale_Buy_Clicked");
         // Starts the purchase with "subs" as the product type, the activity's offerId and its
         // pendingSource, after the sale-buy event is tracked.
         offerActivity.getBillingHelper().launchPurchaseSubFlow(offerActivity, "subs", offerActivity.offerId, offerActivity.pendingSource);
         break;
      default:
         Paywall4Activity paywallActivity = (Paywall4Activity)this.target;
         Intrinsics.checkNotNullParameter(paywallActivity, "$this_setupListener");
         // Any actionId other than 0 to 3 treats the tap as a back press on the Paywall4Activity.
         paywallActivity.onBackPressed();
         break;
      }
   }
}
