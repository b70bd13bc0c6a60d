/*
 * Handles one of five events as a Kotlin Function1, chosen by the kind code and applied to target,
 * which each case casts to its expected type; value is a page list, a clicked View or a Boolean,
 * depending on the case. The largest case decides what a save or share click in the share dialog
 * does: it checks whether that action is locked and whether a rewarded ad has loaded, then falls
 * back to a callback or the paywall. Other cases store camera pages, leave the signature screen,
 * confirm a delete, and finish a sync step before the service's intent queue continues.
 */
package app.callback;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.RewardAdManager;
import app.dialog.DeleteConfirmDialog;
import app.resources.StringRes;
import sharedialog.ShareDialog;
import app.signature.AddSignatureExKt;

import com.obrinex.ez.scanner.billingclient.TokenCallbackRouter;
import com.obrinex.ez.scanner.helper.HawkHelper;
import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.signature.AddSignatureActivity;
import com.obrinex.ez.scanner.service.SyncForegroundService;
import com.obrinex.ez.scanner.utils.AppUtils;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventFunction implements Function1 {
    public final int kind;
    public final Object target;

    public EventFunction(int a, Object t) {
        this.kind = a;
        this.target = t;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                CameraActivity activity = (CameraActivity)this.target;
                List it = (List)value;
                // Stores the emitted list reference itself; no copy is made.
                activity.pages = it;
                return Unit.INSTANCE;
            }
            case 1: {
                ShareDialog shareDialog = (ShareDialog)this.target;
                View it = (View)value;
                AppCompatActivity activity = shareDialog.activity;
                shareDialog.getAnalytics().logEvent("ShareDlg_SaveShare_Clicked");
                // With handleExternally set, the dialog only reports scale and mode to
                // onProgressCallback and makes no lock or ad checks itself; without that callback
                // the click does nothing further.
                if (shareDialog.handleExternally) {
                    Function2 function2 = shareDialog.onProgressCallback;
                    if (function2 != null) {
                        function2.invoke(shareDialog.scale, shareDialog.isShareMode);
                    }
                }
                else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("registerCallbacks:sharePdf ");
                    sb.append(shareDialog.isShareMode);
                    Log.d("ScanDebug", sb.toString());
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("registerCallbacks:HawkHelper.getLockShare() ");
                    sb2.append(HawkHelper.isLockShare());
                    Log.d("ScanDebug", sb2.toString());
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("registerCallbacks:HawkHelper.getLockShare() ");
                    sb3.append(HawkHelper.isLockSave());
                    Log.d("ScanDebug", sb3.toString());
                    // The lock checked depends on the mode: share mode goes on only if sharing is
                    // not locked, and save mode only if saving is not locked; in save mode with
                    // saving locked, the else branch below runs.
                    if ((boolean)(shareDialog.isShareMode ? ((boolean)(HawkHelper.isLockShare() ^ true)) : ((boolean)(HawkHelper.isLockSave() ^ true)))) {
                        // Only a loadState of 2 leads to showing the ad; any other state shows a
                        // short please-wait toast and no ad.
                        if ((shareDialog.getViewModel().loadState == 2 ? 1 : 0) != 0) {
                            RewardAdManager rewardAdManager = shareDialog.getViewModel();
                            RewardedAd rewardedAd = rewardAdManager.rewardedAd;
                            if (rewardedAd != null) {
                                // show() is called only for a non-null RewardedAd, but the
                                // callback on the next line is set either way.
                                rewardedAd.show(activity, new TokenCallbackRouter(1, rewardAdManager));
                            }
                            // Replaces any earlier callback on the manager with a
                            // ViewActionHandler built with code 3.
                            shareDialog.getViewModel().callback = new ViewActionHandler(shareDialog, 3);
                        }
                        else {
                            Toast.makeText(activity, activity.getString(StringRes.loading_ad_please_wait), 0).show();
                        }
                    }
                    else {
                        // A locked action first goes to onDismissCallback; only when there is none
                        // does the paywall open, with 3 as its argument.
                        Function0 function3 = shareDialog.onDismissCallback;
                        if (function3 != null) {
                            function3.invoke();
                        }
                        else {
                            AppUtils.openPaywallAt(activity, 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AddSignatureActivity activity = (AddSignatureActivity)this.target;
                activity.getAnalytics().logEvent("NewSignatureSCR_Back_Clicked");
                AddSignatureExKt.handleExit(activity);
                return Unit.INSTANCE;
            }
            case 3: {
                DeleteConfirmDialog dialog = (DeleteConfirmDialog)this.target;
                View it = (View)value;
                dialog.getAnalytics().logEvent("Doc_DeleteDlg_Yes_Clicked");
                Function0 function0 = dialog.onOkAction;
                if (function0 != null) {
                    function0.invoke();
                }
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                SyncForegroundService service = (SyncForegroundService)this.target;
                boolean b = ((Boolean)value).booleanValue();
                int n = SyncForegroundService.syncState;
                // handleSyncCompletion runs before the lock is taken; only the flag reset and the
                // next queue pass happen inside it.
                service.handleSyncCompletion(b);
                synchronized (service.intentQueue) {
                    Log.d("ScanDebug", "processQueue: 3 end");
                    // processing is cleared under the intentQueue lock before processQueue(false),
                    // so that pass sees no job in progress.
                    service.processing = false;
                    service.processQueue(false);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
