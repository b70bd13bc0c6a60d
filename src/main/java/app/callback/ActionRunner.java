/*
 * Runs one of four UI actions as a Kotlin Function0, chosen by the kind code given at construction
 * and applied to target, which each case casts to the type it needs; a target of another type
 * throws ClassCastException. Kind 0 returns a new banner ad manager bound to the camera screen's
 * ad layout, while the other kinds act on a fragment, activity or binding and return Unit.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads4.BannerAdManager;
import app.binding.CameraBinding;
import app.binding.PaywallBaseBinding;
import app.documentlist.MainFragment;
import app.view.ViewExtensions;

import com.obrinex.ez.scanner.screens.camera.CameraActivity;
import com.obrinex.ez.scanner.screens.result.ResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner(int a, Object t) {
        this.kind = a;
        this.target = t;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CameraActivity activity = (CameraActivity)this.target;
                CameraBinding camBinding = activity.getBinding();
                String admobAdUnitId = "YOUR_AD_UNIT_ID";
                android.widget.RelativeLayout layoutTop = camBinding.layoutAds;
                return new BannerAdManager(activity, admobAdUnitId, layoutTop);
            }
            case 1: {
                MainFragment fragment = (MainFragment)this.target;
                // Without a purchase the dialog opens only while there are at most 5 folders: with
                // 5 it opens, and with 6 only an analytics event is logged.
                if (fragment.isPurchased() || fragment.folders.size() <= 5) {
                    // Mode 1 is set before show() so the dialog opens in that mode.
                    fragment.getNewFolderDialog().mode = 1;
                    fragment.getNewFolderDialog().show();
                }
                else {
                    fragment.getAnalytics().logEvent("MainSCR_RewardDialog_Show");
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultActivity activity = (ResultActivity)this.target;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The URI names this app's own package, so the system opens the details page for
                // this app.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 lands here, so target must then be a
            // PaywallBaseBinding.
            default: {
                PaywallBaseBinding paywallBaseBinding = (PaywallBaseBinding)this.target;
                ConstraintLayout constraintLayout = paywallBaseBinding.layoutTop;
                ViewExtensions.adjustLayout(constraintLayout);
                return Unit.INSTANCE;
            }
        }
    }
}
