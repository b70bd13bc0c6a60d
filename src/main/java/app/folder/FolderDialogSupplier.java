/*
 * Runs an action or builds an object, depending on the mode and on the type of target given. Mode
 * 0 logs two events and shows the folder delete confirmation with its message and Ok action. Mode
 * 1 builds an AnalyticsTracker for the activity, and mode 2 returns the BillingHelper instance for
 * a billing activity. Any other mode opens a web page from a paywall screen with a VIEW intent.
 * Actions return Unit; the other modes return the object.
 */
package app.folder;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.ez.scanner.billingclient.BillingHelper;
import com.obrinex.ez.scanner.screens.folder.FolderActivity;
import com.obrinex.ez.scanner.screens.iap.paywall5.Paywall5Activity;

import analytics.AnalyticsTracker;

import app.base2.BaseBillingActivity;
import app.binding.PaywallBaseBinding;
import app.dialog.DeleteConfirmDialog;
import app.documentlist.ViewProvider;
import app.resources.StringRes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;

public final class FolderDialogSupplier implements Function0 {
    public final int mode;
    public final AppCompatActivity target;

    public FolderDialogSupplier(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                FolderActivity activity = (FolderActivity) target;
                activity.getAppService().logEventByName("FolderSCR_More_Delete_Clicked");
                activity.getAppService().logEventByName("FolderSCR_DeleteDlg_Show");
                // documentCounter is a Kotlin Lazy, so the first call builds the dialog and later
                // calls reuse it.
                DeleteConfirmDialog dialog = (DeleteConfirmDialog) ((Lazy) activity.documentCounter).getValue();
                String string = activity.getString(StringRes.confirm_delete_folder);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                dialog.setMessage(string);
                dialog.show();
                // The Ok handler is a ViewProvider in mode 2 bound to this activity, and it
                // replaces any earlier handler on the shared dialog.
                dialog.onOkAction = new ViewProvider(2, activity);
                return Unit.INSTANCE;
            }
            case 1: {
                final AppCompatActivity activity = target;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                return new AnalyticsTracker(activity);
            }
            case 2: {
                final BaseBillingActivity billingActivity = (BaseBillingActivity) target;
                int i = BaseBillingActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(billingActivity, "this$0");
                return BillingHelper.getInstance(billingActivity);
            }
            default: {
                final Paywall5Activity paywallActivity = (Paywall5Activity) target;
                // The VIEW intent goes to whatever app handles the link; focus is then cleared
                // from the title text.
                paywallActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy-policy/pdf-scanner")));
                ((PaywallBaseBinding) paywallActivity.getBinding()).textTitle.clearFocus();
                return Unit.INSTANCE;
            }
        }
    }
}
