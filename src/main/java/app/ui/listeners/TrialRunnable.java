/*
 * Runs one of three small deferred updates on an IAP screen, chosen by kind. Kind 0 clears the
 * purchase screen's video-playing flag, and kind 1 re-enables the arrow image on the free-trial
 * screen. Any other kind refreshes the trial prices shown on the how-trial-works screen. The
 * shared host is cast to the screen type each kind expects, so kind and host must be matched when
 * the task is built.
 */
package app.ui.listeners;

import app.binding.ItemCardBinding;
import app.callbacks.BaseIapScreen;
import app.trial.TrialPriceKt;

import com.obrinex.ez.scanner.screens.iap.all.InAppPurchaseActivity;
import com.obrinex.ez.scanner.screens.iap.freetrial.FreeTriapIapActivity;
import com.obrinex.ez.scanner.screens.iap.freetrial_2.HowTrialWorkActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrialRunnable implements Runnable {
    public final int kind;
    public final BaseIapScreen host;

    public TrialRunnable(BaseIapScreen baseIapScreen, int i) {
        this.kind = i;
        this.host = baseIapScreen;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BaseIapScreen baseIapScreen = this.host;
        switch (i) {
            case 0:
                ((InAppPurchaseActivity) baseIapScreen).isVideoPlaying = false;
                return;
            case 1:
                FreeTriapIapActivity freeTriapIapActivity = (FreeTriapIapActivity) baseIapScreen;
                int i2 = FreeTriapIapActivity.DEFAULT_STATE;
                // If the host is null, this throws NullPointerException naming the captured
                // receiver before the binding is touched.
                Intrinsics.checkNotNullParameter(freeTriapIapActivity, "this$0");
                ((ItemCardBinding) freeTriapIapActivity.binding).imgArrow.setEnabled(true);
                return;
            // Every kind other than 0 and 1 lands here, so an unexpected kind casts the host to
            // HowTrialWorkActivity and throws if it is a different screen.
            default:
                HowTrialWorkActivity howTrialWorkActivity = (HowTrialWorkActivity) baseIapScreen;
                Intrinsics.checkNotNullParameter(howTrialWorkActivity, "$this_setupBilling");
                TrialPriceKt.updateTrialPrices(howTrialWorkActivity);
                return;
        }
    }
}
