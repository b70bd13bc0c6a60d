/*
 * Deferred actions that choose one of five behaviours by an integer kind and run it on an untyped
 * payload when invoked. Each kind casts payload to its own expected type without checking, so a
 * mismatched pair fails with ClassCastException. Kinds 1 to 3 start screens or finish an activity
 * and return Unit; kind 0 and kinds above 3 return a value instead.
 */
package screens.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.iap.paywall6.Paywall6Activity;

import app.ads3.DialogInfoAds;
import app.base2.BaseBillingActivity;
import app.binding.PaywallSixBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRouter implements Function0 { public final int kind; public final Object payload;
    public ActionRouter(int kind, Object payload) { this.kind = kind; this.payload = payload; }
    @Override public final Object invoke() {
    switch (this.kind) {
        case 0: { return ((MainViewModel) this.payload).exportService.secondaryData; }
        // Builds a package: URI from the activity's own package name, so the system settings
        // details page opens for this app.
        case 1: { FolderActivity folderActivity = (FolderActivity) this.payload;Intrinsics.checkNotNullParameter(folderActivity, "$this_initDialogs");Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");intent.setData(Uri.parse("package:" + folderActivity.getPackageName()));
folderActivity.startActivity(intent);return Unit.INSTANCE;
        }
        case 2: {
// Only an arrival from either onboarding activity continues into the camera screen. Any other
// origin reports RESULT_OK (-1) to the caller and closes the billing screen.
BaseBillingActivity baseBillingActivity = (BaseBillingActivity) this.payload;int noFlags = BaseBillingActivity.NO_FLAGS;Intrinsics.checkNotNullParameter(baseBillingActivity, "this$0");boolean a2 = Intrinsics.areEqual(baseBillingActivity.fromActivity, "OnBoardingActivity");if (a2 || Intrinsics.areEqual(baseBillingActivity.fromActivity, "OnboardingActivity02")) {
    // The billing activity stays open here; the camera intent carries the stored startup script
    // and OPEN_MAIN set to true.
    Intent intent2 = new Intent(baseBillingActivity, CameraActivity.class);intent2.putExtra("StartupScript", HawkHelper.getStartupScript());intent2.putExtra("OPEN_MAIN", true);baseBillingActivity.startActivity(intent2);
} else {baseBillingActivity.setResult(-1);baseBillingActivity.finish();}return Unit.INSTANCE;
        }
        case 3: {
// Opens the privacy policy page through ACTION_VIEW, then clears focus from the paywall's textTwo
// view.
Paywall6Activity paywall6Activity = (Paywall6Activity) this.payload;paywall6Activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy-policy/pdf-scanner")));((PaywallSixBinding) paywall6Activity.getBinding()).textTwo.clearFocus();return Unit.INSTANCE;
        }
        // Any kind above 3 reads payload as a Context and returns a new DialogInfoAds.
        default: { Context context = (Context) this.payload;return new DialogInfoAds(context); }
    }
} }
