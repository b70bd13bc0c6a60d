/*
 * Supplies values or runs actions on demand as a Kotlin Function0, with type choosing the branch
 * and target holding the object it works on. Two branches return objects: a banner ad manager
 * bound to the main screen's banner layout, and the presenter's export state. The others run an
 * action and return Unit. Each type must be paired with the matching target class, or the cast
 * throws.
 */
package screens.main;

import android.os.Build;

import app.ads4.BannerAdManager;
import app.binding.MainBinding;
import app.dialog.PermissionDialog;
import app.folder.MainPresenter;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;
import com.obrinex.ez.scanner.screens.main.MainActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;
import com.obrinex.ez.scanner.utils.PermissionUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityValueProvider implements Function0 {
   public final  int type;
   public final  Object target;

   public ActivityValueProvider(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   public final Object invoke() {
      switch(this.type) {
      case 0:
         MainActivity mainActivity = (MainActivity)this.target;
         int defaultValue = MainActivity.DEFAULT_MODE;
         Intrinsics.checkNotNullParameter(mainActivity, "this$0");
         // The manager is built on layoutBannerIapAds from the main activity's binding, so the
         // binding must exist when this runs.
         return new BannerAdManager(mainActivity, "ca-app-pub-0000000000000000/0000000000", ((MainBinding)mainActivity.getBinding()).layoutBannerIapAds);
      case 1:
         MainPresenter presenter = (MainPresenter)this.target;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         return presenter.appPreferences.exportState;
      case 2:
         ResultActivity resultActivity = (ResultActivity)this.target;
         resultActivity.isSyncing = false;
         int sdkInt = Build.VERSION.SDK_INT;
         // From API 30 the share dialog opens with no storage check. Below that it opens only if
         // the storage permissions are held; otherwise, on API 23 to 29, a permission dialog is
         // shown. Below API 23 without the permissions nothing is shown.
         if (sdkInt >= 30) {
            resultActivity.getShareDialogInstance().showDialog("SuccessScreen", "Save", false);
         } else if (PermissionUtils.hasPermissions(resultActivity, PermissionUtils.STORAGE_PERMISSIONS)) {
            resultActivity.isSyncing = false;
            resultActivity.getShareDialogInstance().showDialog("SuccessScreen", "Save", false);
         } else if (sdkInt >= 23) {
            ((PermissionDialog)((Lazy)resultActivity.pdfExporter).getValue()).show();
         }

         return Unit.INSTANCE;
      default:
         // Any type other than 0 to 2 treats the call as a back press on a Paywall5Activity.
         Paywall5Activity paywallActivity = (Paywall5Activity)this.target;
         Intrinsics.checkNotNullParameter(paywallActivity, "$this_setupNetwork");
         paywallActivity.onBackPressed();
         return Unit.INSTANCE;
      }
   }
}
